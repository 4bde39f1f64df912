/*
 * Back button handler for the full image screen: a click runs the activity's onBackPressed, the
 * same path as the system back key.
 */
package carol.round.roundphotoeditor;

import android.view.View;

class FullImageBackListener implements View.OnClickListener {
    final RoundFullImageDisplayActivity activity;

    FullImageBackListener(RoundFullImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
