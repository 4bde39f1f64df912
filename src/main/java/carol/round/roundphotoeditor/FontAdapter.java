/*
 * Lists the font files in the fontfile assets folder; each row shows the word TEXT in its own
 * typeface. Rows are recycled through a FontViewHolder in the view tag. The typeface is loaded
 * from assets again on every getView call.
 */
package carol.round.roundphotoeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds plain file names relative to fontfile, not full asset paths.
     */
    ArrayList fontNames;
    LayoutInflater inflater;
    Typeface typeface;

    public FontAdapter(Context context, ArrayList fontNames) {
        this.context = context;
        this.fontNames = fontNames;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public String getFontName(int position) {
        return (String) this.fontNames.get(position);
    }

    @Override
    public int getCount() {
        return this.fontNames.size();
    }

    @Override
    public Object getItem(int position) {
        return getFontName(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FontViewHolder fontViewHolder;
        if (view == null) {
            fontViewHolder = new FontViewHolder(this);
            view = this.inflater.inflate(R.layout.roundfont_item, null);
            fontViewHolder.textView = (TextView) view.findViewById(R.id.text_font);
            view.setTag(fontViewHolder);
        }
        // Every name must exist in the assets folder, because createFromAsset fails for a missing
        // font.
        String fontPath = "fontfile/" + this.fontNames.get(position);
        fontViewHolder = (FontViewHolder) view.getTag();
        fontViewHolder.textView.setText("TEXT");
        // The field keeps only the typeface of the last bound row.
        this.typeface = Typeface.createFromAsset(this.context.getAssets(), fontPath);
        fontViewHolder.textView.setTypeface(this.typeface);
        return view;
    }
}
