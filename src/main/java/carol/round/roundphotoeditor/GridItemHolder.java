/*
 * Caches the one ImageView of a grid cell; ShapeThumbAdapter stores it as the cell's tag so a
 * recycled cell is reused without another lookup.
 */
package carol.round.roundphotoeditor;

import android.widget.ImageView;

class GridItemHolder {

	ImageView thumbnail;
}
