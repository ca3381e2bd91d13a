/*
 * Checks the plan list. JiHuaActivity's top-bar button opens AddJiHuaActivity, tapping a row opens
 * it for editing, and a long press offers deletion. The shared controller c lets save read the
 * intent the list queued and pause and resume the list after saving. list collects the
 * RecyclerView's texts; text either collects texts or finds a TextView with an exact text.
 * emptyTitleSavesNothing checks the add screen on its own refuses an empty title.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daiid.linhun.jiplan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import tai.mengzhu.circle.entity.JiHuaModel;

@RunWith(RobolectricTestRunner.class)
public class JiHuaActivityTest {
    ActivityController<JiHuaActivity> c;

    /** Opens the add/edit screen the list started, types title, picks times if given, saves. */
    void save(String title, int... hm) {
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        AddJiHuaActivity a = Robolectric.buildActivity(AddJiHuaActivity.class, next).setup().get();
        if (title != null) a.et_title.setText(title);
        for (int i = 0; i < hm.length; i += 2) {
            (i == 0 ? a.starTimeBtn : a.endTimeBtn).performClick();
            TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // updateTime sets the dialog's picker, and the positive button then hands the time
            // back.
            d.updateTime(hm[i], hm[i + 1]);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        a.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(a.isFinishing());
        // The list is expected to show saved changes only after this pause and resume.
        c.pause().resume();
    }

    /** The cells' texts, in list order. */
    String list() {
        // Lets posted adapter updates run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder s = new StringBuilder();
        text(c.get().rv, s);
        return s.toString();
    }

    static View text(View v, Object out) {
        // out selects the mode: a StringBuilder collects every text followed by '|' and never
        // matches, while a String returns the first TextView with exactly that text.
        if (v instanceof TextView t && out instanceof StringBuilder s) s.append(t.getText()).append('|');
        if (v instanceof TextView t && t.getText().toString().equals(out)) return v;
        // The pattern test in the condition both checks and casts, so leaf views skip the loop.
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) {
            View f = text(g.getChildAt(i), out);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void addEditDelete() {
        c = Robolectric.buildActivity(JiHuaActivity.class).setup();
        // An empty list shows a single placeholder cell.
        assertEquals("暂无计划|", list());
        c.get().findViewById(R.id.topbar_right_btn).performClick();
        save("A", 8, 5, 21, 30);
        assertEquals("A|开始时间:08:05|结束时间:21:30|", list());
        c.get().findViewById(R.id.topbar_right_btn).performClick();
        save("B");
        // Newer plans come first, and times never picked show 00:00.
        assertEquals("B|开始时间:00:00|结束时间:00:00|A|开始时间:08:05|结束时间:21:30|", list());
        RecyclerView rv = c.get().rv;
        // Child 1 is A; changing only the start time keeps end 21:30 and the row's position.
        rv.getChildAt(1).performClick();
        save("A2", 7, 0);
        assertEquals("B|开始时间:00:00|结束时间:00:00|A2|开始时间:07:00|结束时间:21:30|", list());
        // A long press opens a confirmation dialog, and clicking 删除 removes B.
        rv.getChildAt(0).performLongClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(text(d.getWindow().getDecorView(), "确定要删除吗？"));
        text(d.getWindow().getDecorView(), "删除").performClick();
        assertEquals("A2|开始时间:07:00|结束时间:21:30|", list());
    }

    @Test
    public void emptyTitleSavesNothing() {
        AddJiHuaActivity a = Robolectric.buildActivity(AddJiHuaActivity.class).setup().get();
        a.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Nothing is stored.
        assertNull(LitePal.findFirst(JiHuaModel.class));
    }
}
