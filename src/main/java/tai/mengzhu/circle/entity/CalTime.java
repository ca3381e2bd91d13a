/*
 * Turns a clock's hour and minute into countdown text, measured from the current local time.
 */
package tai.mengzhu.circle.entity;

import java.util.Calendar;

/**
 * The time left until a clock rings.
 */
public class CalTime {
    /**
     * Hours and minutes from now to the next hour:minute, tomorrow's when it is now or has passed.
     */
    public String cal(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        int left = hour * 60 + minute - now.get(Calendar.HOUR_OF_DAY) * 60 - now.get(Calendar.MINUTE);
        // Zero counts as passed. For example, now 22:10 and a clock at 7:30 give 450 - 1330 =
        // -880; adding 1440 gives 560, which is 9 hours 20 minutes.
        if (left <= 0) {
            left += 24 * 60;
        }
        return left / 60 + "小时" + left % 60 + "分钟后响铃";
    }
}
