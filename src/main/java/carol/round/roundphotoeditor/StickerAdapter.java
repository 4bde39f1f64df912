package carol.round.roundphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;

/**
 * Grid of sticker thumbnails loaded from assets under Sticker/<folder>/.
 */
public class StickerAdapter extends BaseAdapter {
    final int thumbSize = 110;
    Context context;
    ArrayList items;
    String folder;
    LayoutInflater inflater;


    public StickerAdapter(Context context2, ArrayList arrayList, String str) {
        this.context = context2;
        this.items = arrayList;
        this.folder = str;
        // Every new adapter reconfigures the shared loader.
        initImageLoader(this.context);
        this.inflater = (LayoutInflater) context2.getSystemService("layout_inflater");
        
    }

    public static void initImageLoader(Context context) {
        new f_2().a(true).b(true)
                .a(android.R.drawable.stat_sys_download)
                .b(android.R.drawable.ic_dialog_alert)
                .c(android.R.drawable.stat_notify_error)
                .d(true)
                .a(Bitmap.Config.RGB_565)
                .a(com.b.a.b.a.e.EXACTLY_STRETCHED)
                .a();
        g_2.a().a(new com.b.a.b.j(context).a(3).a().a(new com.b.a.a.a.b.c()).a(com.b.a.b.a.h.LIFO).a((d_2) null).b());
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StickerViewHolder holder;
        if (view == null) {
            holder = new StickerViewHolder(this);
            view = this.inflater.inflate(R.layout.roundstickerlistitem, null);
            holder.imageView = (ImageView) view.findViewById(R.id.grid_item);
            view.setTag(holder);
        }
        String str = "assets://Sticker/" + this.folder + "/" + ((String) this.items.get(i));
        // Read back for both freshly inflated and recycled rows.
        holder = (StickerViewHolder) view.getTag();
        g_2.a().a(str, holder.imageView);
        return view;
    }
}
