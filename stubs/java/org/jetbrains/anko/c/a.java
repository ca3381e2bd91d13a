// Stand-in for the shrunk internal class org.jetbrains.anko.c.a of the Anko Kotlin helper
// library, which no registry here serves. Written for this app: TzActivity starts itself with it.
package org.jetbrains.anko.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Starts activities with extras given as key-value pairs.
 */
public final class a {
    private a() {
    }

    /**
     * Starts the activity with each pair put as an extra. Supports Integer, Long, String,
     * Boolean, Float, Double and Serializable values; anything else throws
     * IllegalArgumentException. Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
     */
    public static void c(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> pair : params) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Unsupported extra " + key + ": " + value);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
