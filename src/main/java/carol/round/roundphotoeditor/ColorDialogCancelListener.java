/*
 * Handles the cancel button of the custom color dialog by leaving AppState.backgroundColor and the
 * preview untouched.
 */
package carol.round.roundphotoeditor;

import android.content.DialogInterface;

class ColorDialogCancelListener implements DialogInterface.OnClickListener {
final RoundImageDisplayActivity activity;
ColorDialogCancelListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@Override
public void onClick(DialogInterface dialog, int which) {
	
	
}
}
