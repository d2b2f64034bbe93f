package com.ralterix.bc.largeread;

import com.ralterix.bc.R;

/**
 * Resource ids of the background drawables, under the names the code uses.
 */
public final class DrawableIds {
    public static final int bg_black_10dp = R.drawable.bg_black_10dp;
    public static final int bg_oval_black = R.drawable.bg_oval_black;
    public static final int bg_oval_white = R.drawable.bg_oval_white;
    public static final int bg_white_10dp = R.drawable.bg_white_10dp;
}
