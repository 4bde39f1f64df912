/*
 * Takes the color confirmed with the dialog's ok button, stores it as the shape tint and redraws
 * the preview.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ColorSelectCallback implements com.a.a.a.a {
final RoundImageDisplayActivity activity;

ColorSelectCallback(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@SuppressLint("NewApi")
@Override
public void a(DialogInterface dialog, int selectedColor,	Integer[] allColors) {
	AppState.backgroundColor=selectedColor;
	
	 
	// Builds a text list of the non-null colors as uppercase hex, e.g. 0xFFFF0000 becomes
	// #FFFF0000; sb stays null when every entry is null.
	if (allColors != null) {
		StringBuilder sb = null;

		for (Integer color : allColors) {
			if (color != null) {
				if (sb == null) {
					sb = new StringBuilder("Color List:");
				}
				sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
			}
		}

		
	}
	activity.updateShapeDrawable();

}
}
