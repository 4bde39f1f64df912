/*
 * Handles taps on the main screen's camera button by launching an image-capture activity that is
 * told to write its photo into the shared temporary file.
 */
package carol.round.roundphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class CameraButtonListener implements View.OnClickListener {
    final RoundMainActivity activity;

    CameraButtonListener(RoundMainActivity roundMainActivity) {
        this.activity = roundMainActivity;
    }

    @Override
    public void onClick(View view) {
        // The camera writes to AppState.tempFile and comes back with request code 1.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With an output Uri set, the capture app stores the photo in that file, so the result can
        // arrive with no data attached.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(AppState.tempFile));
        this.activity.startActivityForResult(intent, 1);
    }
}
