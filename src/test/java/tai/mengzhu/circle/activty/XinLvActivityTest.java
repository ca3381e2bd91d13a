/*
 * Tests the heart-rate flow. XinLvActivity reads the stored DataModel1 and shows a weight figure,
 * then starts JianCeActivity for a result. JianCeActivity asks for BODY_SENSORS, listens to the
 * heart-rate sensor and returns the reading. The fields share the application, sensor manager and
 * permission name. open stores height 170 and a weight before building. read sends a fake sensor
 * event to registered listeners. jianCe adds a heart-rate sensor before the screen is built.
 */
package tai.mengzhu.circle.activty;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.entity.DataModel1;

@RunWith(RobolectricTestRunner.class)
public class XinLvActivityTest {
    final String BS = "android.permission.BODY_SENSORS";
    Context app = RuntimeEnvironment.getApplication();
    SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    XinLvActivity open(int w) {
        DataModel1 m = new DataModel1();
        m.setHeight(170);
        m.setWeight(w);
        // Saved before building because the screen is expected to read the row during setup.
        m.save();
        return Robolectric.buildActivity(XinLvActivity.class, new Intent(app, XinLvActivity.class)).setup().get();
    }

    static String t(TextView v) {
        return v.getText().toString();
    }

    void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BS);
    }

    void read(int bpm) {
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(Sensor.TYPE_HEART_RATE)).setValues(new float[]{bpm}).build());
    }

    JianCeActivity jianCe(Intent i) {
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE));
        return Robolectric.buildActivity(JianCeActivity.class, i).setup().get();
    }

    @Test
    public void journey() {
        XinLvActivity a = open(78);
        // At 170 cm and 78 kg the screen shows 16% and the overweight label.
        assertEquals("16%", t(a.tv3));
        assertEquals("（超重）", t(a.tv3_btn));
        a.jiance_btn.performClick();
        // The request intent is reused in receiveResult so the result matches that request.
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        // Granted before the screen opens, so the start click can read straight away.
        grant();
        JianCeActivity j = jianCe(i);
        j.qib_start.performClick();
        read(72);
        assertEquals("72", t(j.bpView));
        j.finish_btn.performClick();
        assertTrue(j.isFinishing());
        // Passes j's result back to a, as the system would on return.
        shadowOf(a).receiveResult(i, shadowOf(j).getResultCode(), shadowOf(j).getResultIntent());
        assertEquals("72", t(a.jishu));
        assertEquals("72\nbpm", t(a.tv));
        // 72 bpm must give grade A, excellent and normal.
        assertEquals("A等级优秀正常", t(a.tv1) + t(a.tv2) + t(a.tv4));
    }

    void result(XinLvActivity a, String tbp) {
        a.jiance_btn.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, RESULT_OK,
                new Intent().putExtra("TBP", tbp));
    }

    @Test
    public void bands() {
        XinLvActivity none = Robolectric.buildActivity(XinLvActivity.class).setup().get();
        // Without a stored row both weight labels stay empty.
        assertEquals("", t(none.tv3) + t(none.tv3_btn));
        XinLvActivity a = open(65);
        // At 65 kg the figure is 0% with the normal label.
        assertEquals("0%", t(a.tv3));
        assertEquals("（正常）", t(a.tv3_btn));
        result(a, "130");
        assertEquals("C等级", t(a.tv1));
        // 150 is rejected with a toast, and the earlier grade C stays.
        result(a, "150");
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
        assertEquals("C等级", t(a.tv1));
    }

    @Test
    public void permissionAndBack() {
        JianCeActivity j = jianCe(new Intent(app, JianCeActivity.class));
        j.qib_start.performClick();
        String[] p = {BS};
        assertArrayEquals(p, shadowOf(j).getLastRequestedPermission().requestedPermissions);
        // The callback is called directly with request code 1; after a denial a reading of 90 is
        // not shown.
        j.onRequestPermissionsResult(1, p, new int[]{PackageManager.PERMISSION_DENIED});
        read(90);
        assertEquals("0", t(j.bpView));
        grant();
        // After granting and a granted callback, the reading shows.
        j.onRequestPermissionsResult(1, p, new int[]{PackageManager.PERMISSION_GRANTED});
        read(90);
        assertEquals("90", t(j.bpView));
        j.back_icon.performClick();
        assertTrue(j.isFinishing());
        // Back finishes without setting a result intent.
        assertNull(shadowOf(j).getResultIntent());
    }
}
