package carol.round.roundphotoeditor;

import android.view.View;

class ZoomInListener implements View.OnClickListener {
    final RoundImageDisplayActivity activity;

    ZoomInListener(RoundImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        float[] values = new float[9];
        activity.matrix.getValues(values);
        // The factor takes the scale one step up: scale 1 → 2 → 3 → 4. The scale is the length of
        // a matrix column, so it holds after the photo is rotated. There is no upper limit.
        float xs = 1f + 1f / (float) Math.hypot(values[0], values[3]);
        float ys = 1f + 1f / (float) Math.hypot(values[1], values[4]);
        activity.matrix.postScale(xs, ys, activity.midPoint.x,
                activity.midPoint.y);

        activity.imageView.setImageMatrix(activity.matrix);
    }
}
