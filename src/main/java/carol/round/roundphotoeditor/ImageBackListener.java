/*
 * Click handler that sends the image display screen back through its onBackPressed, as the system
 * back key does.
 */
package carol.round.roundphotoeditor;

import android.view.View;

class ImageBackListener implements View.OnClickListener {
    final RoundImageDisplayActivity activity;

    ImageBackListener(RoundImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
