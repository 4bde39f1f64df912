package carol.round.roundphotoeditor;

import android.view.View;

/**
 * Back button of the privacy policy screen: it runs the activity's back handling, which closes it
 * by default.
 */
class PrivacyPolicyBackClickListener implements View.OnClickListener {
    final RoundPrivacyPolicyActivity activity;

    PrivacyPolicyBackClickListener(RoundPrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
