/*
 * Gives 22 drawable resource ids as constants, each copying the R.drawable value of the same name,
 * so callers can name a drawable through this class instead of R. A drawable removed from the
 * resources makes its line here fail to compile, and a new one is reachable through DrawableIds
 * only once a line is added. The names are kept as they stand, so each one still matches its
 * resource file name.
 */
package com.ralterix.bc.largeread;

import com.ralterix.bc.R;

/**
 * Resource ids of the drawables, under the names the code uses.
 */
public final class DrawableIds {
    public static final int bg_black_10dp = R.drawable.bg_black_10dp;
    public static final int bg_oval_black = R.drawable.bg_oval_black;
    public static final int bg_oval_white = R.drawable.bg_oval_white;
    public static final int bg_white_10dp = R.drawable.bg_white_10dp;
    public static final int ic_enlarge_flashlight_off = R.drawable.ic_enlarge_flashlight_off;
    public static final int ic_enlarge_flashlight_on = R.drawable.ic_enlarge_flashlight_on;
    public static final int ic_multifunction_sos_default = R.drawable.ic_multifunction_sos_default;
    public static final int ic_multifunction_sos_on = R.drawable.ic_multifunction_sos_on;
    public static final int img_multifunction_police_lights_blue = R.drawable.img_multifunction_police_lights_blue;
    public static final int img_multifunction_police_lights_red = R.drawable.img_multifunction_police_lights_red;
    public static final int s_gou = R.drawable.s_gou;
    public static final int s_houzi = R.drawable.s_houzi;
    public static final int s_ji = R.drawable.s_ji;
    public static final int s_laohu = R.drawable.s_laohu;
    public static final int s_laoshu = R.drawable.s_laoshu;
    public static final int s_long = R.drawable.s_long;
    public static final int s_ma = R.drawable.s_ma;
    public static final int s_niu = R.drawable.s_niu;
    public static final int s_she = R.drawable.s_she;
    public static final int s_tuzi = R.drawable.s_tuzi;
    public static final int s_yang = R.drawable.s_yang;
    public static final int s_zhu = R.drawable.s_zhu;
}
