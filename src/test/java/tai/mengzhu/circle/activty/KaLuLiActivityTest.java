/*
 * Covers the calorie screens. KaLuLiActivity lists food calories, and qibchange toggles it to
 * exercise calories and back. qibksju opens JsActivity, which turns a weight and a radio choice
 * into a basal consumption shown in a dialog. click drains the main looper after clicking, texts
 * flattens a view tree into "text|" pieces, and compute types a weight, confirms and reads the
 * newest dialog.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.daiid.linhun.jiplan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KaLuLiActivityTest {

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the TextViews under v, joined. */
    private static String texts(View v) {
        // A TextView is treated as a leaf, so buttons and edit fields add their text and are not
        // searched further.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Enters weight in JsActivity, confirms, returns the dialog's texts (null if no dialog). */
    private static String compute(JsActivity js, String weight) {
        ((EditText) js.findViewById(R.id.weightEdit)).setText(weight);
        click(js.findViewById(R.id.confirmBtn));
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown in this test.
        return d == null ? null : texts(d.getWindow().getDecorView());
    }

    @Test
    public void switchesListsAndOpensBasalConsumption() {
        KaLuLiActivity a = Robolectric.buildActivity(KaLuLiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KaLuLiActivity.class)).setup().get();
        View rv = a.findViewById(R.id.rv);
        assertTrue(texts(rv).startsWith("米饭|130大卡/100g|"));
        click(a.findViewById(R.id.qibchange));
        assertTrue(texts(rv).startsWith("散步|210大卡/小时|"));
        // The heading and toggle labels swap with the list; the toggle then offers food calories.
        assertEquals("运动热量", ((TextView) a.findViewById(R.id.tv3)).getText().toString());
        assertEquals("切换食物热量", ((TextView) a.findViewById(R.id.tv4)).getText().toString());
        // A second toggle restores the food list and its heading.
        click(a.findViewById(R.id.qibchange));
        assertTrue(texts(rv).startsWith("米饭|130大卡/100g|"));
        assertEquals("食物热量", ((TextView) a.findViewById(R.id.tv3)).getText().toString());

        click(a.findViewById(R.id.qibksju));
        Intent next = shadowOf(a).getNextStartedActivity();
        JsActivity js = Robolectric.buildActivity(JsActivity.class, next).setup().get();
        // With the default choice, 60 kg gives 600.0, which is 10 per kg.
        assertTrue(compute(js, "60").contains("您查询的基本消耗为600.0大卡"));
    }

    @Test
    public void otherChoiceAndEmptyWeight() {
        JsActivity js = Robolectric.buildActivity(JsActivity.class).setup().get();
        // An empty weight gives only a toast and no dialog.
        assertNull(compute(js, ""));
        assertEquals("体重不能为空", ShadowToast.getTextOfLatestToast());
        // The group is reached through rb1's parent, so the second option is taken by position.
        RadioGroup g = (RadioGroup) js.findViewById(R.id.rb1).getParent();
        click(g.getChildAt(1));
        // With the second option, 60 kg gives 540.0, which is 9 per kg.
        assertTrue(compute(js, "60").contains("您查询的基本消耗为540.0大卡"));
    }
}
