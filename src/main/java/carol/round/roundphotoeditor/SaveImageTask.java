/*
 * Saves the edited picture off the UI thread, then reports and leaves the screen. onPreExecute
 * puts a new object in activity.progressDialog, doInBackground hands the work to
 * activity.saveToAppDir on a worker thread, and onPostExecute dismisses that object, shows a toast
 * naming activity.appName and calls onBackPressed.
 */
package carol.round.roundphotoeditor;

import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.gc.materialdesign.b.a;

class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final RoundFullImageDisplayActivity activity;

    SaveImageTask(RoundFullImageDisplayActivity activity) {
        this.activity = activity;
    }

    protected Void saveImage(Void... v) {

        activity.saveToAppDir();

        return null;
    }

    protected void onSaveFinished(Void v) {

        super.onPostExecute(v);
        activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Image Saved in "
                + activity.appName, Toast.LENGTH_SHORT).show();

        // go back
        activity.onBackPressed();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void v) {
        onSaveFinished(v);
    }

    @Override
    protected void onPreExecute() {

        // Set on the UI thread before doInBackground starts, so onSaveFinished finds it filled in;
        // each run replaces the earlier one.
        activity.progressDialog = new a(activity, "Saving...",
                Color.parseColor("#ec407a"));
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        super.onPreExecute();
    }
}
