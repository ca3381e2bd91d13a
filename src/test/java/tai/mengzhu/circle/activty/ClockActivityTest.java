/*
 * Exercises the alarm list. ClockActivity's add button starts AddclockActivity, where wheel
 * pickers set the hour and minute, dialogs pick repeat and vibrate items, and the top-bar button
 * saves. drag fakes a vertical swipe on a picker, add runs one whole add flow and checks its
 * countdown text and save toast, and row joins the texts of one list row. The list activity is
 * paused and stopped while clocks are added, then restarted, as if the add screen covered it.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.*;
import com.daiid.linhun.jiplan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {
    /** Drags a picker down by rows (negative: up). */
    static void drag(View v, float rows) {
        // Assumes 40 dp per picker row; for example, 5.5 rows at density 1 is 220 px.
        float d = rows * 40 * v.getResources().getDisplayMetrics().density;
        // Sends DOWN (0), MOVE (2) and UP (1): the first at y 2000, the others at 2000 + d.
        for (int a : new int[]{0, 2, 1}) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 0, a == 0 ? 2000 : 2000 + d, 0));
        }
    }

    static String row(ListView list, int i) {
        // A fresh row from the adapter, with no recycled view; every child is expected to be a
        // TextView.
        ViewGroup g = (ViewGroup) list.getAdapter().getView(i, null, list);
        String s = "";
        for (int k = 0; k < g.getChildCount(); k++) s += ((TextView) g.getChildAt(k)).getText();
        return s;
    }

    /** Adds a clock: drags hour and minute, picks repeat / vibrate items (-1: none), saves. */
    static void add(ClockActivity clock, float h, float m, int repeat, int vibrate) {
        clock.findViewById(R.id.addClock).performClick();
        Intent next = shadowOf(clock).getNextStartedActivity();
        assertEquals(AddclockActivity.class.getName(), next.getComponent().getClassName());
        AddclockActivity a = Robolectric.buildActivity(AddclockActivity.class, next).setup().get();
        TextView distance = a.findViewById(R.id.distance);
        String before = distance.getText().toString();
        // The text itself is the failure message, so a mismatch shows it.
        assertTrue(before, before.endsWith("分钟后响铃"));
        drag(a.findViewById(R.id.hour_pv), h);
        drag(a.findViewById(R.id.minute_pv), m);
        // The countdown must change after the drags, proving the pickers feed it.
        assertNotEquals(before, distance.getText().toString());
        int[] ids = {R.id.clrepeatChoose, R.id.clvibrateChoose};
        int[] items = {repeat, vibrate};
        for (int i = 0; i < 2; i++) {
            // -1 skips that dialog, leaving the default item.
            if (items[i] < 0) continue;
            a.findViewById(ids[i]).performClick();
            // Picks that index in the most recent alert dialog.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items[i]);
        }
        a.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void addsClocksThatShowInTheList() {
        ActivityController<ClockActivity> c = Robolectric.buildActivity(ClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClockActivity.class)).setup();
        ListView list = c.get().findViewById(R.id.clockList);
        assertEquals(0, list.getAdapter().getCount());
        c.pause().stop();
        add(c.get(), 5.5f, 25.5f, 2, 0);
        add(c.get(), -9.5f, 0, -1, -1);
        c.restart().resume();
        assertEquals(2, list.getAdapter().getCount());
        // Repeat item 2 with vibrate item 0 must show as daily with vibration; skipping both
        // dialogs gives once only and no vibration.
        assertEquals("7:05每天振动 是", row(list, 0));
        assertEquals("21:30仅一次振动 否", row(list, 1));
    }
}
