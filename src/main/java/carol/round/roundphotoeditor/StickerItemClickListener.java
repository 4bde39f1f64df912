package carol.round.roundphotoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Handles a sticker tap in a given folder. It records the sticker name, decodes the asset into the
 * activity's drawable, publishes the drawable in AppState and closes the picker with RESULT_OK.
 */
class StickerItemClickListener implements AdapterView.OnItemClickListener {
    private final String stickerFolder;
    final RoundDifferentStickerActivity activity;

    StickerItemClickListener(RoundDifferentStickerActivity roundDifferentStickerActivity, String folder) {
        this.activity = roundDifferentStickerActivity;
        this.stickerFolder = folder;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // The tap position indexes stickerNames directly, so the array must be in the same
            // order as the adapter's items. The name is stored before loading, so it changes even
            // when the load fails.
            AppState.selectedStickerName = this.activity.stickerNames[position];
            // On IOException the previous stickerDrawable is kept and still returned as the
            // choice.
            InputStream stream = this.activity.getAssets().open("Sticker/" + this.stickerFolder + "/" + AppState.selectedStickerName);
            this.activity.stickerDrawable = new BitmapDrawable(BitmapFactory.decodeStream(stream));
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppState.stickerDrawable = this.activity.stickerDrawable;
        // The result carries no data; the sticker travels through AppState.stickerDrawable.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
