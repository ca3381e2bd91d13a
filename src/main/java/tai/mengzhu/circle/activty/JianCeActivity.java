/*
 * Measures the pulse. Tapping start checks the body-sensor permission and requests it if it is
 * missing, then registers this activity for heart-rate events. Each event overwrites bpm and the
 * number on screen, and the finish button returns the latest value and closes. onPause unregisters
 * the listener, so leaving the screen stops the readings and start must be tapped again after
 * returning.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import tai.mengzhu.circle.ad.BaseActivity;

/**
 * Reads the pulse from the heart-rate sensor and returns the latest reading (bpm) as the decimal
 * integer string extra "TBP".
 */
public class JianCeActivity extends BaseActivity implements SensorEventListener {

    @BindView(R.id.bpView)
    TextView bpView;
    @BindView(R.id.finish_btn)
    QMUIAlphaImageButton finish_btn;
    @BindView(R.id.back_icon)
    ImageView back_icon;
    @BindView(R.id.qib_start)
    QMUIAlphaTextView qib_start;

    private SensorManager sensorManager;
    /**
     * Starts at 0, so finishing before any reading arrives returns "0".
     */
    private int bpm = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiance;
    }

    @Override
    protected void initView() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        qib_start.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BODY_SENSORS)
                    == PackageManager.PERMISSION_GRANTED) {
                startMeasure();
            } else {
                // Request code 1 is not checked on the way back; onRequestPermissionsResult starts
                // measuring whenever the first result is a grant.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BODY_SENSORS}, 1);
            }
        });
        finish_btn.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("TBP", String.valueOf(bpm)));
            finish();
        });
        // Back closes without calling setResult, so the caller gets RESULT_CANCELED and no extra.
        back_icon.setOnClickListener(v -> finish());
    }

    private void startMeasure() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, starts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startMeasure();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the first value of the event is read; for example, 72.6 rounds to 73.
        bpm = Math.round(event.values[0]);
        bpView.setText(String.valueOf(bpm));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }
}
