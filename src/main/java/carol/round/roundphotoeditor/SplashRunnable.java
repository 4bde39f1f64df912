package carol.round.roundphotoeditor;

import android.content.Intent;

/**
 * Ends the splash screen by opening the main screen and finishing the splash, so back does not
 * return to it.
 */
class SplashRunnable implements Runnable {
    final RoundSplashScreenActivity activity;

    SplashRunnable(RoundSplashScreenActivity roundSplashScreenActivity) {
        this.activity = roundSplashScreenActivity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, RoundMainActivity.class));
        this.activity.finish();
    }
}
