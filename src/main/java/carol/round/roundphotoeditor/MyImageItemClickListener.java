package carol.round.roundphotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the full-size viewer for a tapped saved image. The index travels through
 * AppState.selectedPosition rather than the intent, and the list screen is finished.
 */
class MyImageItemClickListener implements AdapterView.OnItemClickListener {
    final RoundMyImageActivity activity;

    MyImageItemClickListener(RoundMyImageActivity roundMyImageActivity) {
        this.activity = roundMyImageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AppState.selectedPosition = position;
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), RoundSaveImageDisplayActivity.class));
        this.activity.finish();
    }
}
