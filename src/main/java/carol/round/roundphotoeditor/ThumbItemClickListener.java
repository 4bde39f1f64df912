/*
 * Selects the tapped shape thumbnail as the overlay and redraws the preview with it.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

class ThumbItemClickListener implements AdapterView.OnItemClickListener {
final RoundImageDisplayActivity activity;

ThumbItemClickListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@SuppressLint("NewApi")
@Override
public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
	
	// The thumbnail's asset name doubles as the file name updateShapeDrawable opens in the Shape
	// folder.
	AppState.selectedStickerName=activity.thumbNames[position];
	activity.updateShapeDrawable();
	
}
}
