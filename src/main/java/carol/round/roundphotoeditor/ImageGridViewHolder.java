package carol.round.roundphotoeditor;

import android.widget.ImageView;

/**
 * Caches the thumbnail ImageView of one recycled grid cell, along with its adapter.
 */
class ImageGridViewHolder {
    final ImageGridAdapter adapter;
    ImageView imageView;

    ImageGridViewHolder(ImageGridAdapter imageGridAdapter) {
        this.adapter = imageGridAdapter;
    }
}
