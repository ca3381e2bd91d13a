/*
 * Tests TzActivity, which shows height records (type 0) or weight records (type 1) stored as
 * BbModel. open starts it through TzActivity.starter from the application and returns the top-bar
 * title. add clicks 添加 and returns the dialog with the given title, find searches a dialog or view
 * tree, and enter types a value and presses a button. rows lays out the RecyclerView and joins
 * each row's value and time. The tests check validation in the add dialog, appended rows, and that
 * each type lists only its own records.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import tai.mengzhu.circle.entity.BbModel;

@RunWith(RobolectricTestRunner.class)
public class TzActivityTest {
    TzActivity tz;

    String open(int type) {
        Application app = RuntimeEnvironment.getApplication();
        // Started from the application context, so the intent is queued on the application's
        // shadow, not an activity's.
        TzActivity.starter.start(app, type);
        tz = Robolectric.buildActivity(TzActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        return ((QMUITopBarLayout) tz.findViewById(R.id.topBar)).getTitleView().getText() + "";
    }

    /** Clicks 添加; the dialog it posts, with this title. */
    Dialog add(String title) {
        tz.findViewById(R.id.topbar_right_btn).performClick();
        // The dialog is posted, so the looper must run before getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(find(d, title));
        return d;
    }

    /** The EditText (t null) or a view whose text starts with t. */
    static View find(Object o, String t) {
        View v = o instanceof Dialog ? ((Dialog) o).getWindow().getDecorView() : (View) o;
        // With t null the first EditText matches; otherwise the first TextView, buttons included,
        // whose text starts with t.
        if (t == null ? v instanceof EditText
                : v instanceof TextView && ((TextView) v).getText().toString().startsWith(t)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), t);
            if (f != null) return f;
        }
        return null;
    }

    static void enter(Dialog d, String value, String action) {
        ((EditText) find(d, null)).setText(value);
        find(d, action).performClick();
    }

    /** The rows' texts, each ended by |. */
    String rows() {
        RecyclerView rv = tz.findViewById(R.id.rv);
        // RecyclerView creates its child views only during layout, so without these calls rows
        // would read nothing.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            s += ((TextView) row.findViewById(R.id.tvValue)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tvTime)).getText() + "|";
        }
        return s;
    }

    @Test
    public void addsHeightRecords() {
        assertEquals("身高记录(CM)", open(0));
        assertEquals("", rows());
        Dialog d = add("添加身高");
        enter(d, "120", "确定");
        assertFalse(d.isShowing());
        // A new record shows its value with CM and a yyyy-MM-dd HH:mm time.
        assertTrue(rows().matches("120CM\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|"));
        enter(add("添加身高"), "130", "确定");
        // Records are appended in order, oldest first.
        assertTrue(rows().matches("120CM\\|.+\\|130CM\\|.+\\|"));
        d = add("添加身高");
        enter(d, "", "确定");
        assertEquals("请填入宝宝身高", ShadowToast.getTextOfLatestToast());
        // Empty input keeps the dialog open and shows a toast.
        assertTrue(d.isShowing());
        find(d, "取消").performClick();
        assertFalse(d.isShowing());
        // Two rows split on | into four pieces.
        assertEquals(4, rows().split("\\|").length);
    }

    @Test
    public void listsAndAddsOnlyWeights() {
        BbModel h = new BbModel();
        // With type left unset this record is listed under type 0, heights; setType(1) marks a
        // weight.
        h.setStzt("99");
        h.save();
        BbModel w = new BbModel();
        w.setType(1);
        w.setStzt("50");
        w.save();
        assertEquals("体重记录(kg)", open(1));
        // Records saved directly here have no time, so the time piece is empty.
        assertEquals("50kg||", rows());
        Dialog d = add("添加体重");
        enter(d, "", "确定");
        assertEquals("请填入宝宝体重", ShadowToast.getTextOfLatestToast());
        // The same dialog accepts a valid value after the rejected one.
        enter(d, "60", "确定");
        assertTrue(rows().startsWith("50kg||60kg|"));
        // Reopening as type 0 shows only the height record.
        open(0);
        assertEquals("99CM||", rows());
    }
}
