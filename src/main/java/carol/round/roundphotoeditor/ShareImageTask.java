/*
 * Writes the image out on a worker thread, then on the UI thread opens a share chooser for it.
 * doInBackground calls activity.saveToExternal and returns null, so shareImage gets a null Bitmap
 * it does not read; what is shared is the file at activity.imageUri's path.
 */
package carol.round.roundphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShareImageTask extends AsyncTask<Void, Void, Bitmap> {
    final RoundFullImageDisplayActivity activity;

    ShareImageTask(RoundFullImageDisplayActivity activity) {
        this.activity = activity;
    }

    protected Bitmap prepareImage(Void... v) {

        activity.saveToExternal();

        return null;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(Bitmap result) {

        shareImage(result);
    }

    protected void shareImage(Bitmap result) {

        Intent share = new Intent(Intent.ACTION_SEND);
        // Rebuilt from imageUri's path on each share and kept in activity.shareUri.
        activity.shareUri = Uri.fromFile(new File(activity.imageUri.getPath()));
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, activity.shareUri);
        activity.startActivity(Intent.createChooser(share, "Share Image"));

    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return prepareImage(params);
    }
}
