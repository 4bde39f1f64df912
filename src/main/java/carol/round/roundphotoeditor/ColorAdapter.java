package carol.round.roundphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Lists color swatches. Every entry except index 10 must parse with Color.parseColor, e.g.
 * "#FF0000".
 */
public class ColorAdapter extends BaseAdapter {
    Context context;
    String[] colors;
    LayoutInflater inflater;

    public ColorAdapter(Context context, String[] strArr) {
        this.context = context;
        this.colors = strArr;
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    public Object getItem(int i) {
        return this.colors[i];
    }

    @Override
    public long getItemId(int i) {
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ColorViewHolder colorViewHolder;
        if (view == null) {
            colorViewHolder = new ColorViewHolder(this);
            view = this.inflater.inflate(R.layout.listitem, null);
            colorViewHolder.imageView = (ImageView)view.findViewById(R.id.imgbtn);
            view.setTag(colorViewHolder);
        }
        // Read back for both freshly inflated and recycled rows.
        colorViewHolder = (ColorViewHolder)view.getTag();
        // Position 10 shows the picker drawable instead of a swatch, so the string at that index
        // is never parsed.
        if (i == 10) {
           colorViewHolder.imageView.setBackgroundResource(R.drawable.colorpicker);
        } else {
        	colorViewHolder.imageView.setBackgroundColor(Color.parseColor(this.colors[i]));
        }
        return view;
    }
}
