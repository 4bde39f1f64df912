package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the viewer's delete and share buttons pointed at the current page of saved images, and
 * removes deleted files from the media store. The delete listener calls removeFromMediaStore after
 * it deletes the file.
 */
class SaveImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final RoundSaveImageDisplayActivity activity;

    SaveImagePageChangeListener(RoundSaveImageDisplayActivity roundSaveImageDisplayActivity) {
        this.activity = roundSaveImageDisplayActivity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Each call rebinds the delete and share buttons to position, so they always target the
     * latest reported page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    	this.activity.findViewById(R.id.deleteImageview).setOnClickListener(new DeleteImageClickListener(this, position));
    	this.activity.findViewById(R.id.share).setOnClickListener(new ShareImageClickListener(this, position));
    }

    @SuppressLint("NewApi")
	public void removeFromMediaStore(ContentResolver contentResolver, File file) {
        // Any failure, such as a resolver error, is swallowed, so a media store row that can't be
        // removed is never reported.
        try {
            String file_path;
            try {
                // The canonical path is tried first as the stored path. If resolving it fails, the
                // absolute path is used instead.
                file_path = file.getCanonicalPath();
            } catch (IOException e) {
                file_path = file.getAbsolutePath();
            }
            Uri filesUri = MediaStore.Files.getContentUri("external");
            String path;
            // If no row matched the canonical path and the absolute path differs, for example
            // through a symbolic link, the delete is retried with the absolute path.
            if (contentResolver.delete(filesUri, "_data=?", new String[]{file_path}) == 0) {
                path = file.getAbsolutePath();
                if (!path.equals(file_path)) {
                    contentResolver.delete(filesUri, "_data=?", new String[]{path});
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
