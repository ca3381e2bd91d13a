/*
 * Drives AskActivity, a quiz over QueEntity.getData(). open starts it the way AskActivity.start
 * would from a plain host at a given question index. click also drains the main looper so posted
 * work has run. text and art read a label and an image's drawable resource id. The tests check the
 * right and wrong counters, the option artwork and locking after an answer. They also check that
 * answered state comes back when going back, and the toasts at both ends of the list.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.daiid.linhun.jiplan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.entity.QueEntity;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {
    private AskActivity a;

    private void open(int position) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument is the question index; position 0 must show question 0.
        AskActivity.start(from, 0, position);
        // Building from the intent the host queued gives AskActivity the extras that start put in
        // it.
        a = Robolectric.buildActivity(AskActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int art(int id) {
        // getCreatedFromResId names the mipmap an ImageView shows; it only works for drawables
        // loaded from a resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void answersScoreOnceAndShowAgainWhenGoingBack() {
        open(0);
        assertEquals(QueEntity.getData().get(0).Question, text(R.id.tvQuestion));
        assertEquals("D : 散步", text(R.id.optionD));
        // A is right for question 0: the right counter becomes 1, A shows the selected art, and B
        // is disabled, so a question scores only once.
        click(R.id.cbA);
        assertEquals("1", text(R.id.update_right));
        assertEquals(R.mipmap.subject_item_double_sel, art(R.id.cbA));
        assertFalse(a.findViewById(R.id.cbB).isEnabled());

        click(R.id.tvNext);
        // Moving on resets every option to the plain background and re-enables it.
        assertEquals(R.mipmap.bg_option, art(R.id.cbA));
        assertTrue(a.findViewById(R.id.cbA).isEnabled());
        click(R.id.cbA);
        // On question 1, A is wrong: the wrong counter becomes 1, A shows the unselected double
        // art, B (the right one) shows selected, and C stays plain.
        assertEquals("1", text(R.id.update_rong));
        assertEquals(R.mipmap.subject_item_double_nor, art(R.id.cbA));
        assertEquals(R.mipmap.subject_item_double_sel, art(R.id.cbB));
        assertEquals(R.mipmap.bg_option, art(R.id.cbC));

        // Going back restores question 0 as answered and locked, and leaves both counters
        // unchanged.
        click(R.id.tvPre);
        assertEquals(QueEntity.getData().get(0).Question, text(R.id.tvQuestion));
        assertEquals(R.mipmap.subject_item_double_sel, art(R.id.cbA));
        assertFalse(a.findViewById(R.id.cbA).isEnabled());
        assertEquals("1", text(R.id.update_right));
        assertEquals("1", text(R.id.update_rong));
        click(R.id.tvPre);
        // On the first question, back only shows a toast.
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextPassesTheAdAfterQuestionFiveAndStopsAtTheLast() {
        // From index 4, one next must land straight on question 5.
        open(4);
        click(R.id.tvNext);
        assertEquals(QueEntity.getData().get(5).Question, text(R.id.tvQuestion));
        // Index 19 is the last of the 20 questions; next shows a toast and keeps it on screen.
        open(19);
        click(R.id.tvNext);
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
        assertEquals(QueEntity.getData().get(19).Question, text(R.id.tvQuestion));
    }
}
