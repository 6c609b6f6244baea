/*
 * Writes one value into the app's private "settings" preferences file and answers whether a key is
 * present there. put picks the typed setter from the value's runtime class, and the test's
 * stored() reads back the same file by name.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps values in the app's SharedPreferences, each by its own type.
 */
public class SPUtils {
    private static final String FILE_NAME = "settings";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type falls through to text: Double 2.5d is kept as "2.5", and null is kept
            // as "null" by String.valueOf.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // contains right after sees the key.
        editor.apply();
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }
}
