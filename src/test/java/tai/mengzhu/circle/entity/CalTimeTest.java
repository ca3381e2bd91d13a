/*
 * Checks the countdown text CalTime.cal builds, in hours and minutes, to the next occurrence of a
 * clock time, including a time at or before now.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import org.junit.Test;

public class CalTimeTest {
    static int now() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    @Test
    public void countsToTheNextTimeAcrossMidnight() {
        String[] got = new String[3];
        // Repeats until the minute did not change during the computation, so all three results
        // share one now.
        for (int n = -1; n != now(); ) {
            n = now();
            // The targets are 65 minutes ahead, 1439 ahead (one minute before now, tomorrow) and
            // now itself, which counts as a full 24 hours.
            int[] at = {n + 65, n + 1439, n};
            // % 24 wraps past midnight; for example, now 23:30 is 1410, so +65 is 1475, giving
            // hour 0 and minute 35.
            for (int i = 0; i < 3; i++) got[i] = new CalTime().cal(at[i] / 60 % 24, at[i] % 60);
        }
        assertEquals("1小时5分钟后响铃", got[0]);
        assertEquals("23小时59分钟后响铃", got[1]);
        assertEquals("24小时0分钟后响铃", got[2]);
    }
}
