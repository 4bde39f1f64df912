package com.a.a.a;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library's ok callback, handed the chosen colour.
 */
public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
