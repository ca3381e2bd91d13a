// Stand-in for the LitePal library (not served by any registry here), written for this app.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.Schema;

/** Base class of stored models: one table per class, one column per supported field. */
public abstract class LitePalSupport {
    /** Row id of a model that declares no {@code id} field of its own. */
    private long baseObjId;

    /**
     * Inserts this model, or updates its row when it already has an id; a fresh insert writes
     * the new row id back into the model. Returns false when SQLite rejects the insert.
     */
    public boolean save() {
        // Real LitePal's save catches any failure and returns false; this stub returns false only
        // for a rejected insert, and other errors are thrown.
        Class<?> type = getClass();
        SQLiteDatabase db = Schema.open(type);
        String table = Schema.table(type);
        ContentValues values = Schema.values(this);
        long id = Schema.id(this);
        if (id > 0) {
            if (db.update(table, values, "id=?", new String[] {String.valueOf(id)}) > 0) {
                return true;
            }
            values.put("id", id); // row gone (or never stored): insert it under the same id
        }
        long rowId = db.insert(table, null, values);
        if (rowId == -1) {
            return false;
        }
        Schema.setId(this, rowId);
        return true;
    }
}
