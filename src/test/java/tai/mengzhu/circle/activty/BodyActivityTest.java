/*
 * Tests BodyActivity, whose rulers set height, weight and age and whose labels show BMI, body fat
 * and basal metabolism. drag moves a ruler with a faked touch, t reads a label, and next pops the
 * next started activity's simple class name. The first test follows MainActivity's first-run
 * redirect and sets 170 cm, 65 kg and age 40. Back must then open XinLv and Main, clear the
 * first-run flag and store one DataModel1 row; a later opening shows the stored values and returns
 * a result. The second test checks that values loaded from preferences are stored when no ruler
 * moves.
 */
package tai.mengzhu.circle.activty;

import static com.daiid.linhun.jiplan.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.database.SpUtils;
import tai.mengzhu.circle.entity.BodyIndexModel;
import tai.mengzhu.circle.entity.DataModel1;

@RunWith(RobolectricTestRunner.class)
public class BodyActivityTest {
    private static void drag(Activity a, int id, float n) {
        // Turns a step count into a leftward offset, assuming 10 dp per step, with half a step
        // added so the drag lands on n; for example, n = 3 at density 1 gives -35 px.
        float px = -(n + 0.5f) * 10 * a.getResources().getDisplayMetrics().density;
        // Action 0 is ACTION_DOWN at x 0 and action 2 is ACTION_MOVE to px; no ACTION_UP is sent.
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, 2, px, 0, 0));
    }

    private static String t(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void firstRunThenReopen() {
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity b = Robolectric.buildActivity(BodyActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        // Steps are counted in tenths of the shown reading, so a reading of 160.0 gives 1700 -
        // 1600 = 100 steps to reach 170.0.
        drag(b, heightRuler, Math.round(1700 - Float.parseFloat(t(b, tvHeightNum)) * 10));
        drag(b, weightRuler, Math.round(650 - Float.parseFloat(t(b, tvWeightNum)) * 10));
        // 65 / 1.7² = 22.49..., shown as 22.5.
        assertEquals("22.5", t(b, tvBmi));
        String fat = t(b, tvBodyFatRatio), bmr = t(b, tvBasalMetabolism);
        // The age ruler steps in whole years, so it moves 40 minus the shown age.
        drag(b, ageRuler, 40 - Float.parseFloat(t(b, tvAgeNum)));
        // Java evaluates left to right, so the old text is compared and fat then keeps the new
        // text for the reopened screen.
        assertNotEquals(fat, fat = t(b, tvBodyFatRatio));
        assertNotEquals(bmr, t(b, tvBasalMetabolism));

        // flag 0: XinLv on top of Main.
        b.findViewById(backButton).performClick();
        // On first run back queues XinLvActivity first and then MainActivity.
        assertEquals("XinLvActivity", next(b));
        assertEquals("MainActivity", next(b));
        // The default true means a false result proves the flag was written.
        assertFalse(new SpUtils(b, "firstInto").getBoolean("firstTime", true));
        List<DataModel1> r = LitePal.order("id").find(DataModel1.class);
        // Exactly one row, holding the ruler values.
        assertEquals("1 40 170.0 65.0", r.size() + " " + r.get(0).age + " " + r.get(0).height + " " + r.get(0).weight);

        // Built without an intent, so no flag extra is present, unlike the first run.
        b = Robolectric.buildActivity(BodyActivity.class).setup().get();
        assertEquals("170.0", t(b, tvHeightNum));
        assertEquals(fat, t(b, tvBodyFatRatio));
        b.findViewById(backButton).performClick();
        // A later back reports RESULT_OK with flag "bodyindex" and still opens XinLvActivity.
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertEquals("bodyindex", shadowOf(b).getResultIntent().getStringExtra("flag"));
        assertEquals("XinLvActivity", next(b));
    }

    @Test
    public void firstRunSavesTheLoadedValuesWhenNoRulerMoves() {
        BodyIndexModel saved = new BodyIndexModel();
        saved.setAge(45);
        saved.setHeight(180);
        saved.setWeight(80);
        // Stored in the "BodyIndex" preferences before MainActivity runs, so BodyActivity opens at
        // 45, 180 and 80.
        saved.save(new SpUtils(RuntimeEnvironment.getApplication(), "BodyIndex"));
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity b = Robolectric.buildActivity(BodyActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        b.findViewById(backButton).performClick();
        DataModel1 r = LitePal.findFirst(DataModel1.class);
        assertEquals("45 180.0 80.0", r.age + " " + r.height + " " + r.weight);
    }
}
