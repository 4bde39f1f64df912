package carol.round.roundphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class ShapeThumbAdapter extends BaseAdapter {

    /**
     * Raw list; getView casts each element to String, so any other type throws ClassCastException
     * when its cell is drawn.
     */
    ArrayList imagePaths;
    Context context;
    LayoutInflater inflater;

    public ShapeThumbAdapter(Context context,
                             ArrayList shapePaths) {

        this.context = context;
        imagePaths = shapePaths;
        initImageLoader(this.context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static void initImageLoader(Context context) {

        // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, halving memory at the cost of
        // transparency; the three stock drawables show while loading, for an empty URI and on
        // failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(android.R.drawable.stat_sys_download)
                .showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
                .showImageOnFail(android.R.drawable.stat_notify_error)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        // LIFO serves the newest request first, so cells just scrolled into view load before ones
        // already gone; priority 3 is below the normal thread priority of 5.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(options)
                .build());
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not tied to a
        // particular shape.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GridItemHolder holder;
        if (view == null) {
            holder = new GridItemHolder();
            // With a null parent the root's layout_ attributes from gridlistitem are not applied;
            // the holder is built once per new cell and kept as its tag.
            view = inflater.inflate(R.layout.gridlistitem,
                    null);
            holder.thumbnail = (ImageView) view.findViewById(R.id.grid_item);
            view.setTag(holder);
        } else
            holder = (GridItemHolder) view.getTag();

        String imgpath = (String) imagePaths.get(position);
        String imgURI = "assets://ThumbShape/"+imgpath;
        ImageLoader.getInstance().displayImage(imgURI, holder.thumbnail);

        return view;
    }
}
