/*
 * Opens RoundEditTextActivity for a result with request code 100, distinct from the 200 used to
 * open the sticker screen.
 */
package carol.round.roundphotoeditor;

import android.content.Intent;
import android.view.View;

class TextButtonListener implements View.OnClickListener {
    final RoundFullImageDisplayActivity activity;

    TextButtonListener(RoundFullImageDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.getApplicationContext(),
                RoundEditTextActivity.class), 100);
    }
}
