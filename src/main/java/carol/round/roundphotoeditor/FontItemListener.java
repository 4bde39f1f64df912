/*
 * Applies a font picked from the text screen's list. It records the choice on the activity and in
 * shared state, then loads that typeface from assets and shows it on the preview text.
 */
package carol.round.roundphotoeditor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemListener implements AdapterView.OnItemClickListener {
    final RoundEditTextActivity activity;

    FontItemListener(RoundEditTextActivity roundEditTextActivity) {
        this.activity = roundEditTextActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The index is what FontRestrictionTextWatcher checks; the path is what createTextBitmap
        // draws with.
        this.activity.fontIndex = position;
        // Asset paths are relative to the assets root, so the adapter's file name needs the
        // fontfile folder prefix.
        AppState.fontPath = "fontfile/" + this.activity.fontAdapter.getFontName(position);
        this.activity.selectedTypeface = Typeface.createFromAsset(this.activity.getAssets(), AppState.fontPath);
        this.activity.outputText.setTypeface(this.activity.selectedTypeface);
    }
}
