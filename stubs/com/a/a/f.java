package com.a.a;

/**
 * Stand-in for the colour picker library's wheel type: the stand-in dialog has one look for it.
 */
public enum f {
    FLOWER
}
