package carol.round.roundphotoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Follows the same flow as the folder-based sticker listener, but fixed to the Teddy asset folder.
 * The tapped name is stored in AppState and the asset is decoded into the activity's drawable,
 * which is copied to AppState before the picker closes with RESULT_OK.
 */
class TeddyStickerItemClickListener implements AdapterView.OnItemClickListener {
    final RoundDifferentStickerActivity activity;

    TeddyStickerItemClickListener(RoundDifferentStickerActivity roundDifferentStickerActivity) {
        this.activity = roundDifferentStickerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            AppState.selectedStickerName = this.activity.stickerNames[position];
            // The asset path repeats the Sticker/Teddy layout, so stickerNames must match the
            // files there and follow the order of the adapter's items.
            InputStream stream = this.activity.getAssets().open("Sticker/Teddy/" + AppState.selectedStickerName);
            this.activity.stickerDrawable = new BitmapDrawable(BitmapFactory.decodeStream(stream));
            stream.close();
        } catch (IOException e) {
            // After a failure the previous stickerDrawable is still returned as the choice.
            e.printStackTrace();
        }
        AppState.stickerDrawable = this.activity.stickerDrawable;
        // The sticker is passed only through AppState.stickerDrawable.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
