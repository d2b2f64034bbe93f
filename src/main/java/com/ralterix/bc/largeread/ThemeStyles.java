package com.ralterix.bc.largeread;

import com.ralterix.bc.R;

/**
 * The styles' resource ids, under the names the code uses.
 */
public final class ThemeStyles {
    /**
     * Read from code, so this style must stay in the resources.
     */
    public static final int dialog = R.style.dialog;
}
