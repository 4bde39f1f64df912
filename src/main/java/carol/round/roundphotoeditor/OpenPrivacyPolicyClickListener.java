package carol.round.roundphotoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the privacy policy screen from the main screen. The main activity is not finished, so the
 * user can return to it.
 */
class OpenPrivacyPolicyClickListener implements View.OnClickListener {
    final RoundMainActivity activity;

    OpenPrivacyPolicyClickListener(RoundMainActivity roundMainActivity) {
        this.activity = roundMainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), RoundPrivacyPolicyActivity.class));
    }
}
