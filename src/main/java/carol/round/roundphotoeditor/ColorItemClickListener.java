/*
 * Applies a swatch tapped in the editor's color strip as the shape tint, or opens the custom color
 * dialog for the last swatch.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
final RoundImageDisplayActivity activity;

ColorItemClickListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@SuppressLint("NewApi")
@Override
public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
	// the last entry opens the custom color picker
	if (position==10)
	{
		activity.showColorDialog();
	}
	else
	{
		// Positions 0 to 9 parse the matching hex string from colorValues into an ARGB int.
		AppState.backgroundColor=Color.parseColor(activity.colorValues[position]);
	}
	// For position 10 the chosen color arrives later through ColorSelectCallback, which refreshes
	// the preview again.
	activity.updateShapeDrawable();
	
}
}
