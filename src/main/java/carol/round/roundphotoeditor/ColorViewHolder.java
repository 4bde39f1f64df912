/*
 * Caches the swatch ImageView of one recycled color row, along with its adapter.
 */
package carol.round.roundphotoeditor;

import android.widget.ImageView;

class ColorViewHolder {
    final ColorAdapter adapter;
    ImageView imageView;

    ColorViewHolder(ColorAdapter colorAdapter) {
        this.adapter = colorAdapter;
    }
}
