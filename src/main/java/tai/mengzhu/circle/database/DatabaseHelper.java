/*
 * Opens the clocks database file, which AlarmFragment opens as Items.db at version 1.
 */
package tai.mengzhu.circle.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the clocks database; creates its clocks table on first use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; AlarmFragment renames the
        // autoincrement id to _id.
        db.execSQL("create table clocks (id integer primary key autoincrement, time text, create_time text,"
                + " repeat text, isSwitchOn integer, ifVibrate text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
