/*
 * Builds an alert dialog whose layout holds a row of density evenly spaced, fully saturated hues
 * and, when enabled, a text field; a tapped hue is stored, written to the field as #AARRGGBB and
 * passed to the listener, and ok hands the callback the field's parsed colour, or the stored one
 * if the text does not parse.
 */
package com.a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the colour picker library's dialog builder. The dialog shows a row of density
 * hues to tap and, when asked for, a text field that holds the chosen colour as #AARRGGBB and
 * takes a typed one. Ok hands the chosen colour to the ok callback; cancel calls the cancel
 * listener.
 */
public class b {
    private final Context context;
    private final AlertDialog.Builder builder;
    private final EditText field;
    private int color;
    private int density = 10;
    private com.a.a.g listener;
    private boolean showField;

    private b(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        field = new EditText(context);
    }

    public static b a(Context context) {
        return new b(context);
    }

    public b a(String title) {
        builder.setTitle(title);
        return this;
    }

    public b a(int initialColor) {
        color = initialColor;
        return this;
    }

    /**
     * The wheel type is ignored: this stub always shows the same hue row, where the library draws
     * the chosen wheel.
     */
    public b a(com.a.a.f wheelType) {
        return this;
    }

    public b b(int density) {
        this.density = density;
        return this;
    }

    public b a(com.a.a.g listener) {
        this.listener = listener;
        return this;
    }

    public b a(String text, final a callback) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int chosen = chosenColor();
                callback.a(dialog, chosen, new Integer[]{chosen});
            }
        });
        return this;
    }

    public b a(String text, DialogInterface.OnClickListener cancelListener) {
        builder.setNegativeButton(text, cancelListener);
        return this;
    }

    public b a(boolean showField) {
        this.showField = showField;
        return this;
    }

    public b c(int fieldTextColor) {
        field.setTextColor(fieldTextColor);
        return this;
    }

    public AlertDialog a() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout hues = new LinearLayout(context);
        for (int i = 0; i < density; i++) {
            final int hue = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(hue);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(hue);
                    if (listener != null)
                        listener.a(hue);
                }
            });
            hues.addView(swatch, new LinearLayout.LayoutParams(0, 96, 1f));
        }
        layout.addView(hues);
        if (showField)
            layout.addView(field);
        show(color);
        builder.setView(layout);
        return builder.create();
    }

    private void show(int chosen) {
        color = chosen;
        field.setText(String.format("#%08X", chosen));
    }

    /** The typed colour when the field holds one, else the last tapped. */
    private int chosenColor() {
        try {
            return Color.parseColor(field.getText().toString().trim());
        } catch (IllegalArgumentException e) {
            return color;
        }
    }
}
