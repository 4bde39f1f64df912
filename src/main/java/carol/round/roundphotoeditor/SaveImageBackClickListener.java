package carol.round.roundphotoeditor;

import android.view.View;

/**
 * Back button of the saved-image viewer: only the activity's back handling runs, which closes the
 * screen by default.
 */
class SaveImageBackClickListener implements View.OnClickListener {
    final RoundSaveImageDisplayActivity activity;

    SaveImageBackClickListener(RoundSaveImageDisplayActivity roundSaveImageDisplayActivity) {
        this.activity = roundSaveImageDisplayActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
