/*
 * Opens RoundDifferentStickerActivity for a result; request code 200 differs from the 100 used by
 * TextButtonListener, so the two returns can be told apart.
 */
package carol.round.roundphotoeditor;

import android.content.Intent;
import android.view.View;

class StickerButtonListener implements View.OnClickListener {
    final RoundFullImageDisplayActivity activity;

    StickerButtonListener(RoundFullImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), RoundDifferentStickerActivity.class), 200);

    }
}
