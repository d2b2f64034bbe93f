/*
 * Gives 13 colour resource ids as constants, each copying the R.color value of the same name. A
 * colour removed from the resources makes its line here fail to compile, and a new colour is
 * reachable through ColorIds only once a line is added.
 */
package com.ralterix.bc.largeread;

import com.ralterix.bc.R;

/**
 * The colours' resource ids, under the names the code uses.
 */
public final class ColorIds {
    public static final int blue = R.color.blue;
    public static final int color_000000 = R.color.color_000000;
    public static final int color_0000ff = R.color.color_0000ff;
    public static final int color_00ff00 = R.color.color_00ff00;
    public static final int color_00ffff = R.color.color_00ffff;
    public static final int color_333333 = R.color.color_333333;
    public static final int color_8b00ff = R.color.color_8b00ff;
    public static final int color_f3f3f3 = R.color.color_f3f3f3;
    public static final int color_ff0000 = R.color.color_ff0000;
    public static final int color_ff7f00 = R.color.color_ff7f00;
    public static final int color_ffff00 = R.color.color_ffff00;
    public static final int red = R.color.red;
    public static final int white = R.color.white;
}
