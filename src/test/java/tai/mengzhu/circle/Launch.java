/*
 * Runs the app under Robolectric as a fresh install. MainActivity, started on empty preferences,
 * starts BodyActivity, and show replays that intent into a real instance. Clicking backButton
 * there starts two activities, and the second one taken off the record is built and captured the
 * same way. show idles the main looper before reading views, so posted layout and text updates
 * have run.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher under Robolectric, as a fresh install: prints the texts of the
 * screen it shows and writes target/screen-1.png, then saves the first run and does the same for
 * MainActivity's entries (target/screen-2.png). Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // setup() drives create through resume, so initView sees the first-run flag and starts
        // BodyActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity body = show(shadowOf(main).getNextStartedActivity(), "screen-1");
        body.findViewById(R.id.backButton).performClick();
        shadowOf(body).getNextStartedActivity(); // XinLvActivity, started last, on top of MainActivity
        show(shadowOf(body).getNextStartedActivity(), "screen-2");
    }

    private static Activity show(Intent intent, String name) throws ReflectiveOperationException, IOException {
        // The started intent names its target class, which is loaded by name; asSubclass throws if
        // that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName());
        print(root);
        // visible() attached the window, so the decor view has a size; createBitmap rejects a
        // width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/" + name + ".png");
        return activity;
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so returning here skips every child as well.
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
