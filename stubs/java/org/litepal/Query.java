// Stand-in for the LitePal library (not served by any registry here), written for this app.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** A pending SELECT: an optional WHERE clause with its arguments and an optional ORDER BY. */
public final class Query {
    private final String where;
    private final String[] args;
    private String order;

    Query(String where, String[] args) {
        this.where = where;
        this.args = args;
    }

    /** Sets the ORDER BY clause, e.g. {@code "id desc"}, and returns this query. */
    public Query order(String order) {
        this.order = order;
        return this;
    }

    /** Returns every matching row of {@code type}'s table as a model, in query order. */
    public <T> List<T> find(Class<T> type) {
        return run(type, order, null);
    }

    /** Returns the first matching row (by id unless ordered), or null when none matches. */
    public <T> T findFirst(Class<T> type) {
        List<T> rows = run(type, order == null ? "id" : order, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> List<T> run(Class<T> type, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor c = Schema.open(type).query(Schema.table(type), null, where, args,
                null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                rows.add(Schema.read(c, type));
            }
        }
        return rows;
    }
}
