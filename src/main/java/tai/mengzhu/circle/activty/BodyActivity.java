/*
 * Collects age, height and weight from three ruler views, keeps them in a BodyIndexModel, and
 * shows the BMI, body fat ratio and basal metabolism it computes. initView loads saved values from
 * the "BodyIndex" SpUtils store, fills the text views and rulers, and recomputes the results if
 * any of them is zero. Each ruler move updates both the activity field and the model, then calls
 * calc and refreshes the results. The save button computes daily kcal, saves the model and
 * branches on the "flag" extra: 0 takes a first-run path that also stores the three values in a
 * DataModel1, and any other value sets an OK result. Views are found once and kept in a lazy map
 * from ID to view.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zkk.view.rulerview.RulerView;

import java.util.HashMap;

import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.database.SpUtils;
import tai.mengzhu.circle.entity.BodyIndexModel;
import tai.mengzhu.circle.entity.DataModel1;

@SuppressLint("SetTextI18n")
public final class BodyActivity extends BaseActivity {
    private final BodyIndexModel model = new BodyIndexModel();
    /**
     * Read from the "flag" intent extra in initView; 0 selects the first-run branch of
     * saveAndNavigate, and -1 is the default when the extra is absent.
     */
    private int flag = -1;
    /**
     * Set from the model once initView loads saved values, then from each ruler move;
     * saveAndNavigate writes them to DataModel1.
     */
    private int age = this.model.getAge();
    private float height = this.model.getHeight();
    private float weight = this.model.getWeight();
    /**
     * Created in initView for the "BodyIndex" store, and used for both load and save.
     */
    private SpUtils spUtils;
    /**
     * Stays null until the first getCachedView call.
     */
    private HashMap viewCache = null;

    /**
     * These static accessors take the activity as $this; the anonymous listeners in initView use
     * them to read and write its private state.
     */
    public static final BodyIndexModel getModel(BodyActivity $this) {
        return $this.model;
    }

    public static final float getHeight(BodyActivity $this) {
        return $this.height;
    }

    public static final float getWeight(BodyActivity $this) {
        return $this.weight;
    }

    public static final void onSaveClick(BodyActivity $this) {
        $this.saveAndNavigate();
    }

    public static final void setAge(BodyActivity $this, int age) {
        $this.age = age;
    }

    public static final void setHeight(BodyActivity $this, float height) {
        $this.height = height;
    }

    public static final void setWeight(BodyActivity $this, float weight) {
        $this.weight = weight;
    }

    public static final void refreshResults(BodyActivity $this) {
        $this.updateResultViews();
    }

    /**
     * calcDayKcal runs before save so that the stored model includes the daily kcal figure.
     */
    private void saveAndNavigate() {
        this.model.calcDayKcal();
        this.model.save(this.spUtils);
        if (this.flag == 0) {
            (new SpUtils(this.activityContext, "firstInto")).putBoolean("firstTime", false);
            this.startActivity(new Intent(this.activityContext, MainActivity.class));
            // These values come from the fields the rulers track, not from the model. Each
            // listener sets both together, and so does initView, so they match.
            DataModel1 dataModel = new DataModel1();
            dataModel.setAge(this.age);
            Log.d("demo", "value1: " + this.age);
            dataModel.setHeight(this.height);
            Log.d("demo", "value2: " + this.height);
            dataModel.setWeight(this.weight);
            Log.d("demo", "value3: " + this.weight);
            dataModel.save();
            // XinLvActivity is started after MainActivity, so it opens on top of it.
            this.startActivity(new Intent(this.context, XinLvActivity.class));
        } else {
            Intent result = new Intent();
            result.putExtra("flag", "bodyindex");
            // The "bodyindex" extra tells the caller which screen returned.
            this.setResult(RESULT_OK, result);
            this.startActivity(new Intent(this.context, XinLvActivity.class));
        }
    }

    /**
     * Shows the values calc last produced: BMI as plain text, the body fat ratio with a percent
     * sign and basal metabolism with a unit suffix.
     */
    private void updateResultViews() {
        TextView textView = (TextView) this.getCachedView(ViewIds.tvBmi);
        textView.setText(String.valueOf(this.model.getBmi()));
        textView = (TextView) this.getCachedView(ViewIds.tvBodyFatRatio);
        textView.setText(this.model.getBodyFatRatio() + "%");
        textView = (TextView) this.getCachedView(ViewIds.tvBasalMetabolism);
        textView.setText(this.model.getBasalMetabolism() + "千卡");
    }

    private void updateInputViews() {
        this.model.getSex();
        TextView textView = (TextView) this.getCachedView(ViewIds.tvAgeNum);
        textView.setText(String.valueOf(this.model.getAge()));
        textView = (TextView) this.getCachedView(ViewIds.tvHeightNum);
        textView.setText(String.valueOf(this.model.getHeight()));
        textView = (TextView) this.getCachedView(ViewIds.tvWeightNum);
        textView.setText(String.valueOf(this.model.getWeight()));
        this.model.getCoefficient();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body;
    }

    @Override
    protected void initView() {
        int topBarId = ViewIds.topBar;
        // The top bar is fetched twice through the cache, and the second lookup returns the same
        // view.
        QMUITopBarLayout topBar = (QMUITopBarLayout) this.getCachedView(topBarId);
        topBar.setTitle("输入身体信息");
        topBar = (QMUITopBarLayout) this.getCachedView(topBarId);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BodyActivity.this.finish();
            }
        });
        this.spUtils = new SpUtils(this.context, "BodyIndex");
        // The load must come before the field copies below, or age, height and weight would keep
        // the values of the unloaded model.
        this.model.load(this.spUtils);
        this.age = this.model.getAge();
        this.height = this.model.getHeight();
        this.weight = this.model.getWeight();
        this.updateInputViews();
        this.flag = this.getIntent().getIntExtra("flag", -1);
        // The view under the backButton ID serves as the save button on this screen.
        QMUIAlphaImageButton saveButton = (QMUIAlphaImageButton) this.getCachedView(ViewIds.backButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BodyActivity.onSaveClick(BodyActivity.this);
            }
        });

        // Recomputes when any stored result is zero; for example, a body fat ratio of 0.0 triggers
        // calc even if a BMI was saved.
        if (this.model.getBmi() == 0.0F || this.model.getBodyFatRatio() == 0.0F || this.model.getBasalMetabolism() == 0) {
            this.model.calc();
        }
        this.updateResultViews();

        int rulerId = ViewIds.ageRuler;
        ((RulerView) this.getCachedView(rulerId)).setValue(this.model.getAge(), 0.0F, 200.0F, 1.0F);
        ((RulerView) this.getCachedView(rulerId)).setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public final void onValueChange(float it) {
                // The cast truncates, so a ruler value of 25.7 sets the age to 25.
                int value = (int) it;
                BodyActivity.setAge(BodyActivity.this, value);
                Log.d("1314", "value " + it);
                BodyActivity.getModel(BodyActivity.this).setAge(value);
                TextView ageText = (TextView) BodyActivity.this.getCachedView(ViewIds.tvAgeNum);
                ageText.setText(String.valueOf(value));
                // calc must follow the setter so that refreshResults shows figures for the new
                // value.
                BodyActivity.getModel(BodyActivity.this).calc();
                BodyActivity.refreshResults(BodyActivity.this);
            }
        });
        rulerId = ViewIds.heightRuler;
        ((RulerView) this.getCachedView(rulerId)).setValue(this.model.getHeight(), 30.0F, 230.0F, 0.1F);
        ((RulerView) this.getCachedView(rulerId)).setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public final void onValueChange(float it) {
                // Height keeps the ruler's float unchanged, and String.valueOf prints it as is, so
                // 170.5 is shown as "170.5".
                BodyActivity.setHeight(BodyActivity.this, it);
                Log.d("1314", "value2 " + BodyActivity.getHeight(BodyActivity.this));
                BodyActivity.getModel(BodyActivity.this).setHeight(it);
                TextView heightText = (TextView) BodyActivity.this.getCachedView(ViewIds.tvHeightNum);
                heightText.setText(String.valueOf(it));
                BodyActivity.getModel(BodyActivity.this).calc();
                BodyActivity.refreshResults(BodyActivity.this);
            }
        });
        rulerId = ViewIds.weightRuler;
        ((RulerView) this.getCachedView(rulerId)).setValue(this.model.getWeight(), 0.0F, 200.0F, 0.1F);
        ((RulerView) this.getCachedView(rulerId)).setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public final void onValueChange(float it) {
                BodyActivity.setWeight(BodyActivity.this, it);
                Log.d("1314", "value3 " + BodyActivity.getWeight(BodyActivity.this));
                BodyActivity.getModel(BodyActivity.this).setWeight(it);
                TextView weightText = (TextView) BodyActivity.this.getCachedView(ViewIds.tvWeightNum);
                weightText.setText(String.valueOf(it));
                BodyActivity.getModel(BodyActivity.this).calc();
                BodyActivity.refreshResults(BodyActivity.this);
            }
        });
    }

    /**
     * Looks up a view once with findViewById and caches it by ID. A missing view is stored as
     * null, so the next call looks it up again.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
