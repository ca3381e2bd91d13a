/*
 * Formats the current time for record rows to the minute, so two records made in the same minute
 * show the same text.
 */
package tai.mengzhu.circle.database;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time as text for the records.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    /**
     * The current date and time, e.g. 2022-01-01 08:30.
     */
    public static String currentTime() {
        // A new formatter is made on every call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }
}
