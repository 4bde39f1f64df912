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
        // The factor is the current scale plus one, so zoom grows fast: scale 1 → 2 → 6 → 42.
        // There is no upper limit.
        float xs = values[0] + 1f;
        float ys = values[4] + 1f;
        activity.matrix.postScale(xs, ys, activity.midPoint.x,
                activity.midPoint.y);

        activity.imageView.setImageMatrix(activity.matrix);
    }
}
