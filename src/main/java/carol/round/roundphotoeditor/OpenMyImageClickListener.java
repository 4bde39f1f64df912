package carol.round.roundphotoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the saved-images screen from the main screen. The main activity is not finished, so it
 * stays on the back stack.
 */
class OpenMyImageClickListener implements View.OnClickListener {
    final RoundMainActivity activity;

    OpenMyImageClickListener(RoundMainActivity roundMainActivity) {
        this.activity = roundMainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), RoundMyImageActivity.class));
    }
}
