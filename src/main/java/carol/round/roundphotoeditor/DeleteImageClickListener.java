/*
 * Deletes the saved image at a fixed pager position, then reopens the saved-images list and leaves
 * the display screen.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import java.io.File;

class DeleteImageClickListener implements View.OnClickListener {
	final SaveImagePageChangeListener listener;
	File imageFile;

	DeleteImageClickListener(final SaveImagePageChangeListener listener, int position) {
	    this.listener = listener;
	    // The file is chosen when the listener is built, so each page change needs a new listener;
	    // the page change listener supplies it.
	    this.imageFile = new File(RoundMyImageActivity.savedFiles[position].toString());
	}

	@Override
	@SuppressLint("ShowToast")
	public void onClick(View view) {
		// Nothing happens if the file is already gone.
		if(this.imageFile.exists()){
            this.imageFile.delete();
            listener.removeFromMediaStore(listener.activity.getContentResolver(), imageFile);
            this.listener.activity.startActivity(new Intent(this.listener.activity, RoundMyImageActivity.class));
            this.listener.activity.onBackPressed();
        }
	}
}
