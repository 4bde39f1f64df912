/*
 * Shares one saved image. The file is fixed from the saved-files array when the listener is built
 * for a page, and each click opens the system chooser for a PNG send of that file.
 */
package carol.round.roundphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {
	final SaveImagePageChangeListener listener;
	File imageFile;

	ShareImageClickListener(final SaveImagePageChangeListener listener, int position) {
	    this.listener = listener;
	    this.imageFile = RoundMyImageActivity.savedFiles[position];
	}

	@Override
	public void onClick(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.imageFile));
		this.listener.activity.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
