/*
 * Fills a grid or list with color swatches from an array of color strings. Each row is reused
 * through a ColorViewHolder kept in the view tag. Every position shows its parsed color except
 * index 10, which shows the color picker drawable.
 */
package carol.round.roundphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {
    Context context;
    String[] colors;
    LayoutInflater inflater;

    public ColorAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    public Object getItem(int position) {
        return this.colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ColorViewHolder colorViewHolder;
        if (view == null) {
            colorViewHolder = new ColorViewHolder(this);
            view = this.inflater.inflate(R.layout.listitem, null);
            colorViewHolder.imageView = (ImageView)view.findViewById(R.id.imgbtn);
            view.setTag(colorViewHolder);
        }
        colorViewHolder = (ColorViewHolder)view.getTag();
        // colors[10] is never parsed, so that entry need not be a valid color string. Every other
        // entry must be valid, or parseColor throws.
        if (position == 10) {
           colorViewHolder.imageView.setBackgroundResource(R.drawable.colorpicker);
        } else {
        	colorViewHolder.imageView.setBackgroundColor(Color.parseColor(this.colors[position]));
        }
        return view;
    }
}
