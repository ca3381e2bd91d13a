/*
 * Wraps one private SharedPreferences file chosen by name; every put opens its own editor and
 * applies it at once.
 */
package tai.mengzhu.circle.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shared preferences of one name.
 */
public class SpUtils {
    private final SharedPreferences preferences;

    public SpUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once, so a following get sees the new value, while the write
        // to disk happens in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        // The default comes back only when the key is missing; a key stored with another type
        // throws ClassCastException.
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }
}
