/*
 * Estimates a basic calorie use from the entered weight. Tapping confirm rejects an empty weight
 * field; otherwise it calls calculate, which only shows an ad. The figure is computed and shown in
 * a dialog when the ad closes, using the weight and the rb1 radio button as they are at that
 * moment. Views are looked up through a lazy per-id cache.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.HashMap;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.base.BaseContext;

public final class JsActivity extends BaseActivity {

    /**
     * rb1选中这个值为true
     */
    private boolean rb1Checked;
    /**
     * Maps a view id to the view found for it, and is created on first use.
     */
    private HashMap viewCache;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_js;
    }


    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((QMUIAlphaImageButton) getViewCached(ViewIds.confirmBtn)).post(new Runnable() {
            @Override
            public final void run() {
                //计算基本消耗并弹窗显示
                EditText weightEdit = (EditText) getViewCached(ViewIds.weightEdit);
                float weight = Float.parseFloat(weightEdit.getText().toString());
                RadioButton rb1 = (RadioButton) getViewCached(ViewIds.rb1);
                rb1Checked = rb1.isChecked();
                // With a weight of 60 and rb1 checked the result is 600.0; with rb1 unchecked it
                // is 540.0, and String.valueOf shows it as "540.0".
                float bmr = weight * (isRb1Checked() ? 10 : 9);
                String result = String.valueOf(bmr);
                // The dialog is built on baseContext, read through the static accessor.
                QMUIDialog.MessageDialogBuilder qmuiDialog = new QMUIDialog.MessageDialogBuilder(JsActivity.getActivityContext(JsActivity.this));
                qmuiDialog.setTitle("基本消耗");
                qmuiDialog.setMessage("您查询的基本消耗为" + result + "大卡");
                qmuiDialog.addAction("取消", (dialog, index) -> dialog.dismiss());
                qmuiDialog.addAction("确定", (dialog, index) -> dialog.dismiss());
                qmuiDialog.show();
            }



        });


    }

    /**
     * Gives the posted Runnable and other callers access to the activity's baseContext.
     */
    public static final BaseContext getActivityContext(JsActivity activity) {
        return activity.baseContext;
    }

    @Override
    protected void initView() {

        ((QMUITopBarLayout) this.getViewCached(ViewIds.topbar)).setTitle("基本消耗").setTextColor(Color.BLACK);
        ((QMUITopBarLayout) this.getViewCached(ViewIds.topbar)).addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                finish();
            }
        });

        FrameLayout frameLayout = (FrameLayout) getViewCached(ViewIds.bannerFrame);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.bannerView2);
        // The banner receives both the cached frame and the directly found bannerView2 container.
        this.showBanner(frameLayout, viewGroup);
        //点击计算
        ((QMUIAlphaImageButton) getViewCached(ViewIds.confirmBtn)).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                EditText weightEdit = (EditText) JsActivity.this.getViewCached(ViewIds.weightEdit);
                CharSequence input = weightEdit.getText();
                boolean isEmpty;
                // A null or zero-length input counts as empty, so the ad is never shown without a
                // weight.
                if (input != null && input.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (isEmpty) {
                    Toast toast = Toast.makeText(JsActivity.this, "体重不能为空", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // This does not compute anything here; the result appears only after the ad
                    // closes, in onAdClosed.
                    JsActivity.calculate(JsActivity.this);
                }
            }
        });
    }

    /**
     * The first call for an id runs findViewById and stores the result under the boxed id. A null
     * result is stored as well, but it reads back as null, so that lookup is repeated on the next
     * call.
     */
    public View getViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View result = (View) (viewCache).get(id);
        if (result == null) {
            result = this.findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }


    public static final void calculate(JsActivity activity) {
        activity.showAd();
    }

    public final boolean isRb1Checked() {
        return this.rb1Checked;
    }

    public final void setRb1Checked(boolean checked) {
        this.rb1Checked = checked;
    }
}
