package com.ralterix.bc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * Property delegate that keeps one value in the app's SharedPreferences under its name.
 * Only Boolean values are stored (the one type its callers use).
 */
public class Preference<T> {
    private final String name;
    private final T defaultValue;

    public Preference(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the stored value, or the default while nothing is stored under the name.
     */
    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty<?> property) {
        // The cast means T must be Boolean; any other type fails here with a ClassCastException. A
        // null default fails when unboxed.
        return (T) Boolean.valueOf(ConfigInitializer.prefs().getBoolean(name, (Boolean) defaultValue));
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        // apply writes to disk in the background. The in-memory value is already what the next
        // getValue reads.
        ConfigInitializer.prefs().edit().putBoolean(name, (Boolean) value).apply();
    }

    /**
     * Gives every Preference the application context; LargeReadApp calls init before any value
     * is read.
     */
    public static final class ConfigInitializer {
        private static Context context;

        private ConfigInitializer() {
        }

        public static void init(Context context) {
            // Only the application context is kept, so the static field holds no Activity.
            ConfigInitializer.context = context.getApplicationContext();
        }

        /**
         * The app's default preferences file (the one PreferenceManager would pick).
         */
        static SharedPreferences prefs() {
            // context is null until init runs, so any read or write before it throws.
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
    }
}
