// Stand-in for the LitePal library (not served by any registry here), written for this app.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import java.util.Arrays;

/** Static entry points: set-up, queries, deletes and updates by id. */
public final class LitePal {
    private LitePal() {
    }

    /** Uses {@code context}'s "litepal.db" from now on; call from Application.onCreate. */
    public static void initialize(Context context) {
        // Real LitePal reads the database name, version and mapped classes from litepal.xml. This
        // stub always uses "litepal.db" and makes each class's table the first time that class is
        // used.
        Schema.use(context);
    }

    /** Starts a query; {@code conditions[0]} is the WHERE clause, the rest its ? arguments. */
    public static Query where(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return new Query(null, null);
        }
        return new Query(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** Starts a query over all rows with the given ORDER BY clause. */
    public static Query order(String order) {
        return new Query(null, null).order(order);
    }

    /** Returns the row with the lowest id, or null when the table is empty. */
    public static <T> T findFirst(Class<T> type) {
        return new Query(null, null).findFirst(type);
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static int delete(Class<?> type, long id) {
        return Schema.open(type).delete(Schema.table(type), "id=?", idArg(id));
    }

    /** Writes {@code values} (keyed by field name) into row {@code id}; returns rows changed. */
    public static int update(Class<?> type, ContentValues values, long id) {
        return Schema.open(type).update(Schema.table(type), values, "id=?", idArg(id));
    }

    private static String[] idArg(long id) {
        return new String[] {String.valueOf(id)};
    }
}
