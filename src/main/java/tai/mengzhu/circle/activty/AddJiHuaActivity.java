/*
 * Creates or edits a plan with a title and start and end times, then stores it through LitePal.
 * initView chooses the mode from the "item" intent extra: a JiHuaModel there switches the screen
 * to editing and preloads its title and times, and without it the screen adds a new plan. The two
 * time buttons open 24-hour pickers whose callbacks overwrite startTime or endTime and show the
 * new value in title_1 or title_2. The save button checks the title, then updates the stored row
 * by id or inserts a new model, and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Calendar;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.JiHuaModel;

public class AddJiHuaActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.title_1)
    TextView title_1;
    @BindView(R.id.title_2)
    TextView title_2;
    @BindView(R.id.starTimeBtn)
    QMUIAlphaImageButton starTimeBtn;
    @BindView(R.id.endTimeBtn)
    QMUIAlphaImageButton endTimeBtn;

    /**
     * Both times start at "00:00", or at the stored times in edit mode, and are saved unchanged if
     * no picker is used.
     */
    private String startTime = "00:00";
    private String endTime = "00:00";
    /**
     * Non-null only when the screen was opened with an "item" extra; saveJiHua uses it to choose
     * update over insert and to get the row id.
     */
    private JiHuaModel editingPlan;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveJiHua();
    }

    private void onStartTimeClick(View view) {
        showStartTimePicker();
    }

    private void onEndTimeClick(View view) {
        showEndTimePicker();
    }

    private void onStartTimeSet(TimePicker timePicker, int hour, int minute) {
        // Both parts are zero-padded, so hour 9 and minute 5 become "09:05", the same form as the
        // "00:00" default.
        startTime = String.format("%02d:%02d", hour, minute);
        title_1.setText("开始时间:" + startTime);
    }

    private void onEndTimeSet(TimePicker timePicker, int hour, int minute) {
        endTime = String.format("%02d:%02d", hour, minute);
        title_2.setText("结束时间:" + endTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addjihua;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);

        // A missing extra yields null, which leaves the screen in add mode.
        editingPlan = (JiHuaModel) getIntent().getSerializableExtra("item");
        if (editingPlan != null) {
            et_title.setText(editingPlan.title);
            // Seeding the fields from the stored plan keeps its times when the user saves without
            // opening a picker.
            startTime = editingPlan.startTime;
            endTime = editingPlan.endTime;
            topbar.setTitle("修改计划");
        } else {
            topbar.setTitle("添加计划");
        }

        starTimeBtn.setOnClickListener(this::onStartTimeClick);
        endTimeBtn.setOnClickListener(this::onEndTimeClick);
    }

    private void saveJiHua() {
        String title = et_title.getText().toString();

        // An empty title stops the save with a toast and keeps the screen open; a title of only
        // spaces is not empty and passes.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(context, "标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (editingPlan != null) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("startTime", startTime);
            values.put("endTime", endTime);
            // Saving an edit always writes the finished flag as false, along with the title and
            // both times.
            values.put("isFinished", false);
            // Changes the row whose id matches the plan passed in, so no new row is created in
            // edit mode.
            LitePal.update(JiHuaModel.class, values, editingPlan.id);
            finish();
            Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            JiHuaModel jiHuaModel = new JiHuaModel();
            jiHuaModel.title = title;
            jiHuaModel.startTime = startTime;
            jiHuaModel.endTime = endTime;
            jiHuaModel.isFinished = false;
            jiHuaModel.save();
            finish();
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void showStartTimePicker() {
        // The picker opens at the current clock time, not at the time already chosen, and the
        // final true puts it in 24-hour mode.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        new TimePickerDialog(
                this,
                (view, hourOfDay, minute1) -> onStartTimeSet(view, hourOfDay, minute1),
                hour,
                minute,
                true
        ).show();
    }

    private void showEndTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        new TimePickerDialog(
                this,
                (view, hourOfDay, minute1) -> onEndTimeSet(view, hourOfDay, minute1),
                hour,
                minute,
                true
        ).show();
    }
}
