package carol.round.roundphotoeditor;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Launches the system picker for external images. The chosen uri comes back to the main activity's
 * result handler under request code 2.
 */
class PickImageClickListener implements View.OnClickListener {
    final RoundMainActivity activity;

    PickImageClickListener(RoundMainActivity roundMainActivity) {
        this.activity = roundMainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }
}
