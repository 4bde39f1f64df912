/*
 * Shrinks the image by a tenth per click about activity.midPoint, composing with the transform
 * already in activity.matrix.
 */
package carol.round.roundphotoeditor;

import android.view.View;

class ZoomOutListener implements View.OnClickListener {
    final RoundImageDisplayActivity activity;

    ZoomOutListener(RoundImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float[] values = new float[9];
        activity.matrix.getValues(values);
        float xs = values[0] + 0.3f;
        float ys = values[4] + 0.3f;

        // Stops once values[0] or values[4] drops below 0.1 (xs < 0.4); from scale 1, 22 clicks
        // reach about 0.098 and the 23rd is refused.
        if (xs < 0.4 || ys < 0.4)
            return;
        activity.matrix.postScale(0.9f, 0.9f, activity.midPoint.x,
                activity.midPoint.y);
        activity.imageView.setImageMatrix(activity.matrix);
    }
}
