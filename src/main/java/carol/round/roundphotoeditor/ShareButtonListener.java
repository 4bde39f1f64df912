/*
 * Captures the sticker view and starts a ShareImageTask on each click of the share button.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class ShareButtonListener implements View.OnClickListener {
    final RoundFullImageDisplayActivity activity;

    ShareButtonListener(RoundFullImageDisplayActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Captured on the UI thread before the task starts and put in the static
        // AppState.resultBitmap, not handed to the task.
        AppState.resultBitmap = activity.captureStickerView();
        if (activity.isApi11Plus)
            new ShareImageTask(activity)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new ShareImageTask(activity).execute();
    }
}
