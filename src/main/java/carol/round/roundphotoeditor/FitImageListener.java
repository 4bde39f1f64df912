/*
 * Resets the image transform held in the shared activity.matrix on a click, then reapplies it to
 * the view.
 */
package carol.round.roundphotoeditor;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

class FitImageListener implements View.OnClickListener {
    final RoundImageDisplayActivity activity;

    FitImageListener(RoundImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RectF viewRect = new RectF(0, 0, activity.imageView.getWidth(),
                activity.imageView.getHeight());
        // With the same rectangle as source and target the CENTER fit gives scale 1 and no offset,
        // so the matrix becomes the identity and every earlier rotate or zoom is dropped.
        activity.matrix.setRectToRect(viewRect, viewRect,
                Matrix.ScaleToFit.CENTER);
        activity.imageView.setImageMatrix(activity.matrix);
    }
}
