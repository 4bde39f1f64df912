/*
 * Turns the displayed image a quarter turn per click by adding to the shared activity.matrix.
 */
package carol.round.roundphotoeditor;

import android.view.View;

class RotateListener implements View.OnClickListener {
    final RoundImageDisplayActivity activity;

    RotateListener(RoundImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // postRotate composes with the current matrix, so four clicks bring the image back; the
        // pivot is the view centre, truncated by int division (width 301 gives 150).
        activity.matrix.postRotate(90, activity.imageView.getMeasuredWidth() / 2,
                activity.imageView.getMeasuredHeight() / 2);
        activity.imageView.setImageMatrix(activity.matrix);
    }
}
