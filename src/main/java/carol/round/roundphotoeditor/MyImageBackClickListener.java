package carol.round.roundphotoeditor;

import android.view.View;

/**
 * Handles the back button of the saved-images screen: it runs the usual back handling, then
 * finishes the activity.
 */
class MyImageBackClickListener implements View.OnClickListener {
    final RoundMyImageActivity activity;

    MyImageBackClickListener(RoundMyImageActivity roundMyImageActivity) {
        this.activity = roundMyImageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
