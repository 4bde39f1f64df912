package carol.round.roundphotoeditor;

import android.widget.ImageView;

/**
 * Caches the ImageView of one recycled sticker cell, along with its adapter.
 */
class StickerViewHolder {
    final StickerAdapter adapter;
    ImageView imageView;

    StickerViewHolder(StickerAdapter stickerAdapter) {
        this.adapter = stickerAdapter;
    }
}
