/*
 * Supplies square thumbnails of image files to a three-column grid from a list of file paths. The
 * full constructor stores the list on the instance and in the static images field, sizes each cell
 * to a third of the screen width, and prepares an inflater. getView decodes the file at each
 * position and center-crops it to a 110-pixel thumbnail.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    /**
     * Static and shared by all instances: the last list passed to the three-argument constructor.
     * An adapter made with the context alone counts and shows that list.
     */
    static ArrayList images = new ArrayList();
    final int thumbSize = 110;
    int columnWidth;
    Context context;
    LayoutInflater inflater;
    ArrayList paths = new ArrayList();
    int maxCount;
    int rowHeight;

    public ImageGridAdapter(Context context) {
        this.context = context;
        this.paths = images;
    }

    public ImageGridAdapter(Context context, ArrayList paths,int maxCount) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.paths = paths;
        images = paths;
        this.maxCount = maxCount;
        // For example, a 1080-pixel-wide screen gives 360-pixel cells and a rowHeight of 433.
        this.columnWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
        this.rowHeight = this.columnWidth + 73;
    }

    public String getPath(int position) {
        // Paths must be strings, because the raw list is cast on read.
        return (String) this.paths.get(position);
    }

    @Override
    public int getCount() {
    	return this.paths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup viewGroup) {
        ImageGridViewHolder holder;
        if (view == null) {
            holder = new ImageGridViewHolder(this);
            view = this.inflater.inflate(R.layout.roundimageiew_xml, null);
            // Each cell is columnWidth on both sides, so the thumbnail, stretched with FIT_XY,
            // fills a square.
            view.setLayoutParams(new AbsListView.LayoutParams(this.columnWidth, this.columnWidth));
            holder.imageView = (ImageView) view.findViewById(R.id.grid_item);
            holder.imageView.setAdjustViewBounds(true);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setTag(holder);
        }
        ((ImageGridViewHolder) view.getTag()).imageView.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile((String) this.paths.get(position)), this.thumbSize, this.thumbSize));
        return view;
    }
}
