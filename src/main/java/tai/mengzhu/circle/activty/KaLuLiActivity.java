/*
 * Shows calorie reference entries in a three-column grid, starting with the food list. The
 * qibchange button switches between the food and exercise lists, updating the labels, the unit
 * text and the tab image to match. The qibksju button opens JsActivity, and the back view closes
 * the screen. Clicks reach onClick through the listeners that the view-binding class attaches.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.c.KaLuLiAdapter;
import tai.mengzhu.circle.entity.KllModel;

/**
 * 卡路里
 */
public class KaLuLiActivity extends BaseActivity {

    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.qibksju)
    QMUIAlphaImageButton qibksju;
    @BindView(R.id.tvms)
    TextView tvms;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.footbg)
    ImageView footbg;
    @BindView(R.id.rltb)
    ImageView rltb;
    @BindView(R.id.qibchange)
    QMUIAlphaImageButton qibchange;
    /**
     * The adapter is created with the activity, so it exists before initView attaches it.
     */
    KaLuLiAdapter adapter = new KaLuLiAdapter();
    /**
     * True means the food list is showing; this must agree with the list loaded in initView.
     */
    boolean isfood = true;

    //跳转到基本消耗
    private void gotoJsActivity(View view) {
        Intent intent = new Intent(baseContext, JsActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kaluli;
    }

    @Override
    protected void initView() {
        //设置列表
        rv.setLayoutManager(new GridLayoutManager(baseContext, 3));
        rv.setAdapter(adapter);
        adapter.setList(KllModel.getFoodList());
        //基本消耗按钮
        qibksju.setOnClickListener(view -> gotoJsActivity(view));
    }

    /**
     * No ids are given; the binding class routes qibchange and back here.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qibchange:
                // The flag is flipped before the branch, so one tap while food is showing switches
                // to exercise.
                isfood = !isfood;
                if (isfood) {
                    adapter.setList(KllModel.getFoodList());
                    tv3.setText("食物热量");
                    tv4.setText("切换运动热量");
                    adapter.setUnit("大卡/100g");
                    rltb.setImageResource(R.mipmap.tab2_sw);
                } else {
                    adapter.setList(KllModel.getExerciseList());
                    tv3.setText("运动热量");
                    tv4.setText("切换食物热量");
                    adapter.setUnit("大卡/小时");
                    rltb.setImageResource(R.mipmap.tab2_yd);
                }
                break;
        }
    }
}
