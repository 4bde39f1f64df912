package com.a.a;

/**
 * Stand-in for the colour picker library's listener, told each colour the person taps.
 */
public interface g {
    void a(int selectedColor);
}
