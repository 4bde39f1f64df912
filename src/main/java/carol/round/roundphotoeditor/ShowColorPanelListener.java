/*
 * Makes colorLayout the only visible editor panel, hiding the effect and move panels with GONE so
 * they take no space.
 */
package carol.round.roundphotoeditor;

import android.view.View;

class ShowColorPanelListener implements View.OnClickListener {
final RoundImageDisplayActivity activity;

ShowColorPanelListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@Override
public void onClick(View v) {
	activity.effectLayout.setVisibility(View.GONE);
	activity.colorLayout.setVisibility(View.VISIBLE);
	activity.moveLayout.setVisibility(View.GONE);
	
}
}
