/*
 * Fades the editor's shape preview as the user drags the alpha seek bar.
 */
package carol.round.roundphotoeditor;

import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
final RoundImageDisplayActivity activity;

AlphaSeekBarListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
	// Progress spans 0 to 255, the range onCreate gives the bar, so 0 hides the preview and 255
	// shows it fully opaque.
	activity.previewView.setAlpha(progress);
	
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
	
	
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
	
	
}
}
