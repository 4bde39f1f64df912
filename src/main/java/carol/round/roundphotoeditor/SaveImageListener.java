/*
 * Captures the editor's composed frame, photo plus tinted shape, as a bitmap, hands it over
 * through AppState.stickerBitmap and replaces the editor with the full image screen.
 */
package carol.round.roundphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class SaveImageListener implements View.OnClickListener {
final RoundImageDisplayActivity activity;

SaveImageListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@Override
public void onClick(View v) {
	
	// The drawing cache must be enabled and built before getDrawingCache returns the frame's
	// content.
	activity.captureFrame.setDrawingCacheEnabled(true);
	activity.captureFrame.refreshDrawableState();
	activity.captureFrame.buildDrawingCache();
	Bitmap bitmap = Bitmap.createBitmap(activity.captureFrame.getDrawingCache());
	activity.captureFrame.setDrawingCacheEnabled(false);
	AppState.stickerBitmap= bitmap;
	
	activity.startActivity(new Intent(activity.getApplicationContext(), RoundFullImageDisplayActivity.class));
	
	// Finishing removes the editor from the back stack, so back from the next screen does not
	// return here.
	activity.finish();
}
}
