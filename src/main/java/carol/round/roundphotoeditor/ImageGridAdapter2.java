package carol.round.roundphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.a.a.b.c;
import com.b.a.b.a.e;
import com.b.a.b.a.h;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.b.a.b.j;

import java.util.ArrayList;

/**
 * Grid of shape thumbnails. Each item is a file name under the assets folder "ThumbShape".
 */
public class ImageGridAdapter2 extends BaseAdapter {

    /**
     * Holds file names as Strings; getView casts each element and throws ClassCastException on
     * anything else.
     */
    ArrayList imagePaths;
    Context context;
    LayoutInflater inflater;

    public ImageGridAdapter2(Context context,
                             ArrayList shapePaths) {

        this.context = context;
        imagePaths = shapePaths;
        // The image loader is set up again each time an adapter is constructed.
        initImageLoader(this.context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static void initImageLoader(Context context) {

        // the built display options are not passed on; the loader gets null defaults
        new f_2()
                .a(true).b(true)
                .a(android.R.drawable.stat_sys_download)
                .b(android.R.drawable.ic_dialog_alert)
                .c(android.R.drawable.stat_notify_error)
                .d(true)
                .a(Bitmap.Config.RGB_565)
                .a(e.EXACTLY_STRETCHED)
                .a();
        g_2.a().a(new j(context)
                .a(3)
                .a()
                .a(new c())
                .a(h.LIFO)
                .a((d_2) null)
                .b());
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
        // The position is used as the id, so ids are not stable if the list is reordered or
        // changed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GridItemHolder holder;
        // Recycled cells reuse their holder from the tag, so findViewById runs only once per
        // created cell.
        if (view == null) {
            holder = new GridItemHolder();
            view = inflater.inflate(R.layout.gridlistitem,
                    null);
            holder.thumbnail = (ImageView) view.findViewById(R.id.grid_item);
            view.setTag(holder);
        } else
            holder = (GridItemHolder) view.getTag();

        String imgpath = (String) imagePaths.get(position);
        String imgURI = "assets://ThumbShape/"+imgpath;
        g_2.a().a(imgURI, holder.thumbnail);

        return view;
    }
}
