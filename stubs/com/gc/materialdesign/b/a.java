package com.gc.materialdesign.b;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the material design library's progress dialog: a spinner beside the title, the
 * title in the given colour.
 */
public class a extends Dialog {

    public a(Context context, String title, int color) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(color);
        layout.addView(text);
        setContentView(layout);
    }
}
