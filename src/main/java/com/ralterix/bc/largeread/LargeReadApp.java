/*
 * Application that stores itself in a static field during onCreate and then initializes the
 * app-wide LightUtils, MMKV and Preference setup.
 */
package com.ralterix.bc.largeread;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.ralterix.bc.largeread.utils.LightUtils;
import com.ralterix.bc.utils.Preference;

public class LargeReadApp extends Application {

    private static LargeReadApp instance;

    public static LargeReadApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls; getInstance returns null until then.
        instance = this;
        LightUtils.init(this);
        MMKV.initialize(this);
        Preference.ConfigInitializer.init(this);
    }
}
