/*
 * Shows the stickers of one asset folder in a grid, loading each image through the Universal Image
 * Loader singleton that the constructor configures. getView builds an assets uri from the folder
 * and item name and leaves display, caching and placeholders to the loader. Rows are recycled
 * through a StickerViewHolder in the view tag.
 */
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

public class StickerAdapter extends BaseAdapter {
    final int thumbSize = 110;
    Context context;
    ArrayList items;
    String folder;
    LayoutInflater inflater;


    public StickerAdapter(Context context, ArrayList items, String folder) {
        this.context = context;
        this.items = items;
        this.folder = folder;
        // Runs on every construction, so all sticker adapters share one loader configuration.
        initImageLoader(this.context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    }

    public static void initImageLoader(Context context) {
        // Images are cached in memory and on disk, stored as RGB_565 (half the memory per pixel of
        // ARGB_8888), stretched to the view and turned upright from EXIF. System icons stand in
        // while loading, for an empty uri and on failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(android.R.drawable.stat_sys_download)
                .showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
                .showImageOnFail(android.R.drawable.stat_notify_error)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        // LIFO serves the newest requests first, so rows that just scrolled into view load before
        // older ones. Only one size per image is kept in memory, and disk files are named by the
        // MD5 hash of the uri.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(options).build());
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        StickerViewHolder holder;
        if (view == null) {
            holder = new StickerViewHolder(this);
            view = this.inflater.inflate(R.layout.roundstickerlistitem, null);
            holder.imageView = (ImageView) view.findViewById(R.id.grid_item);
            view.setTag(holder);
        }
        // The folder and name must match an asset path under Sticker. The click listeners open the
        // same path when a sticker is chosen.
        String uri = "assets://Sticker/" + this.folder + "/" + this.items.get(position);
        holder = (StickerViewHolder) view.getTag();
        ImageLoader.getInstance().displayImage(uri, holder.imageView);
        return view;
    }
}
