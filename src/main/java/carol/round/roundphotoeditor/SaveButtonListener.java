/*
 * Starts a fresh SaveImageTask on each click of the save button.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class SaveButtonListener implements View.OnClickListener {
    final RoundFullImageDisplayActivity activity;

    SaveButtonListener(RoundFullImageDisplayActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // executeOnExecutor exists from API 11 on; the thread pool lets the save start without
        // queueing behind AsyncTasks started with plain execute, which older devices use instead.
        if (activity.isApi11Plus)
            new SaveImageTask(activity)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new SaveImageTask(activity).execute();
    }
}
