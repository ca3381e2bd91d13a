/*
 * Heart-rate screen that launches JianCeActivity for a reading and grades the value it returns. It
 * also shows how far a stored weight lies from a height-based reference. The view fields are
 * filled by XinLvActivity_ViewBinding. initView wires the buttons, registers the result launcher,
 * reads weight and height from the first DataModel1 row and fills the deviation labels once.
 * onHeartRateResult then updates the heart-rate labels each time a reading comes back.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.daiid.linhun.jiplan.R;
import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.DataModel1;

public class XinLvActivity extends BaseActivity {

    @BindView(R.id.jiance_btn)
    QMUIAlphaImageButton jiance_btn;
    @BindView(R.id.jishu)
    TextView jishu;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv3_btn)
    TextView tv3_btn;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Holds the last value computed by getDeviation; initView reads this field rather than the
     * return value.
     */
    private float deviation;
    private int bpm = 0;
    private float weight = 0;
    private float height = 0;
    /**
     * Raw "TBP" string from the last successful reading.
     */
    private String tbp;
    private ActivityResultLauncher<Intent> resultLauncher;
    private int clickedViewId;

    // Relative deviation of the weight from the reference value (height - 105)
    private float getDeviation(float height, float value) {
        // Example: height 170 gives a reference of 65. Weight 78 gives 13 / 78, about 0.167.
        // initView skips this for a weight of 0.
        deviation = (value - (height - 105)) / value;
        return deviation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xinlv;
    }

    @Override
    protected void initView() {
        setStatusBarPadding(fl);
        topBar.setTitle("心率检测");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        jiance_btn.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickedViewId = v.getId();
                        Intent intent = new Intent(context, JianCeActivity.class);
                        resultLauncher.launch(intent);
                    }
                });
        // Registered during initView; the click listener only uses it when the button is pressed,
        // which comes after this assignment.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onHeartRateResult(result);
        });
        // Weight and height both come from the first stored DataModel1 row; with no row, both stay
        // 0.
        if (LitePal.findFirst(DataModel1.class) != null) {
            weight = LitePal.findFirst(DataModel1.class).weight;
        }
        if (LitePal.findFirst(DataModel1.class) != null) {
            height = LitePal.findFirst(DataModel1.class).height;
        }
        // No stored weight leaves nothing to compare, so both labels stay empty.
        if (weight == 0) {
            return;
        }
        getDeviation(height, weight);
        // The cast truncates toward zero, so 0.167 shows as 16% and -0.167 as -16%.
        tv3.setText(((int) (deviation * 100)) + "%");
        // Bands: [-0.1, 0.1], (0.1, 0.2], above 0.2, [-0.2, -0.1) and below -0.2.
        if (deviation >= -0.1 && deviation <= 0.1) {
            tv3_btn.setText("（正常）");
        } else if (deviation > 0.1 && deviation <= 0.2) {
            tv3_btn.setText("（超重）");
        } else if (deviation > 0.2) {
            tv3_btn.setText("（肥胖）");
        } else if (deviation >= -0.2 && deviation < -0.1) {
            tv3_btn.setText("（瘦弱）");
        } else if (deviation < -0.2) {
            tv3_btn.setText("（消瘦）");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onHeartRateResult(ActivityResult result) {
        // Any result code other than RESULT_OK leaves every label as it was.
        if (result.getResultCode() == RESULT_OK) {
            tbp = result.getData().getStringExtra("TBP");
            // The reading is shown as text and parsed as a decimal integer for grading.
            bpm = Integer.valueOf(tbp);
            jishu.setText(tbp);
            tv.setText(bpm + "\n" + "bpm");
            // Bands are tested in order, so a shared edge goes to the earlier band: 80 is A and
            // 120 is B. A value outside 60 to 140, such as 50 or 150, only brings up a toast,
            // though jishu and tv already show the number.
            if (bpm >= 60 && bpm <= 80) {
                tv1.setText("A等级");
                tv2.setText("优秀");
                tv4.setText("正常");
            } else if (bpm >= 80 && bpm <= 120) {
                tv1.setText("B等级");
                tv2.setText("良好");
                tv4.setText("压力大");
            } else if (bpm >= 120 && bpm <= 140) {
                tv1.setText("C等级");
                tv2.setText("不好");
                tv4.setText("非常大");
            } else {
                Toast.makeText(context, "数据有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
