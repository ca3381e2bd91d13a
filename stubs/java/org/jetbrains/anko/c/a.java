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
     * Starts the activity with each pair put as an extra; a value that is not Serializable throws
     * IllegalArgumentException. Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
     */
    public static void c(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> pair : params) {
            // Anko also accepts Parcelable, Bundle and array values and throws AnkoException for
            // unsupported ones; this stub takes only Serializable values and throws
            // IllegalArgumentException.
            if (!(pair.getSecond() instanceof Serializable)) {
                throw new IllegalArgumentException("Unsupported extra " + pair.getFirst() + ": " + pair.getSecond());
            }
            // Boxed numbers, strings and booleans are Serializable and read back with getIntExtra etc.
            intent.putExtra(pair.getFirst(), (Serializable) pair.getSecond());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
