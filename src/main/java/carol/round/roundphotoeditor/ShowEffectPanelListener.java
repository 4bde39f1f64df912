/*
 * Shows effectLayout and hides the color and move panels, so exactly one of the three panels is
 * visible after a tap.
 */
package carol.round.roundphotoeditor;

import android.view.View;

class ShowEffectPanelListener implements View.OnClickListener {
final RoundImageDisplayActivity activity;

ShowEffectPanelListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@Override
public void onClick(View v) {
	activity.effectLayout.setVisibility(View.VISIBLE);
	activity.colorLayout.setVisibility(View.GONE);
	activity.moveLayout.setVisibility(View.GONE);
	
}
}
