package carol.round.roundphotoeditor;

import android.widget.TextView;

/**
 * Caches the sample TextView of one recycled font row, along with its adapter.
 */
class FontViewHolder {
    final FontAdapter adapter;
    TextView textView;

    FontViewHolder(FontAdapter fontAdapter) {
        this.adapter = fontAdapter;
    }
}
