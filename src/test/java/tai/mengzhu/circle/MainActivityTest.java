/*
 * Robolectric tests of MainActivity's start-up routing. On a first run, with no "firstTime" value
 * stored, it must forward to BodyActivity with flag 0 and finish itself. Once "firstTime" is false
 * in the "firstInto" preferences it stays open, and each child of its entries layout starts its
 * own screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.daiid.linhun.jiplan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.activty.BodyActivity;
import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.activty.JiHuaActivity;
import tai.mengzhu.circle.activty.KaLuLiActivity;
import tai.mengzhu.circle.activty.TzActivity;
import tai.mengzhu.circle.activty.XinLvActivity;
import tai.mengzhu.circle.database.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void firstRunOpensBodyInfo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BodyActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 tells a missing extra apart from the expected 0.
        assertEquals(0, next.getIntExtra("flag", -1));
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // Written before the activity is built because the redirect is decided during setup;
        // without it the first started intent would be BodyActivity and the index mapping below
        // would fail.
        new SpUtils(RuntimeEnvironment.getApplication(), "firstInto").putBoolean("firstTime", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.entries);
        // Order follows the children of entries; the last two both open TzActivity and differ only
        // in their "type" extra.
        Class<?>[] screens = {JiHuaActivity.class, ClockActivity.class, AskActivity.class, BodyActivity.class,
                KaLuLiActivity.class, XinLvActivity.class, TzActivity.class, TzActivity.class};
        // The count is checked first, so an extra or missing child fails here rather than at a
        // wrong index.
        assertEquals(screens.length, entries.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            entries.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent from the queue, so each click's intent is
            // read once.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Entries 6 and 7 must carry type 0 and 1; for example, i = 7 expects 7 - 6 = 1.
            if (i >= 6) {
                assertEquals(i - 6, next.getIntExtra("type", -1));
            }
        }
    }
}
