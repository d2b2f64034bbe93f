package com.ralterix.bc.largeread.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Access to the app's key-value store (MMKV, initialised by LargeReadApp).
 */
public final class SPUtil {
    /**
     * Created lazily under the lock of getInstance.
     */
    private static SPUtil instance;

    /**
     * The context is not needed once MMKV is initialised; every caller gets the same instance.
     */
    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    public MMKV getPrefs() {
        // Asks MMKV on every call, so MMKV must be initialised before the first use.
        return MMKV.defaultMMKV();
    }
}
