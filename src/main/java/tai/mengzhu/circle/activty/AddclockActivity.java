/*
 * Lets the user build an alarm from hour and minute wheels plus repeat and vibrate choices, then
 * stores it as a row in the clocks table of Items.db. initView wires the banner, the top bar, the
 * two PickerViews and two list dialogs. Each wheel selection updates hour or minute and recomputes
 * the text in distanceText through CalTime. initView also opens the writable database that
 * onSaveClick inserts into and onDestroy closes. After saving, an AddclockEvent is posted on the
 * default EventBus and the screen finishes.
 */
package tai.mengzhu.circle.activty;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.database.DatabaseHelper;
import tai.mengzhu.circle.entity.AddclockEvent;
import tai.mengzhu.circle.entity.CalTime;
import tai.mengzhu.circle.view.PickerView;

// 添加闹钟
public class AddclockActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private PickerView hourPicker,minutePicker;
    private TextView distanceText,repeatText,vibrateText;
    private ConstraintLayout repeatLayout,vibrateLayout;

    /**
     * The current selection is kept outside the wheels; it starts at 12:30 in initView and changes
     * only through the wheel listeners.
     */
    private int hour,minute;
    private String remainText;

    private DatabaseHelper dbHelper;
    private SQLiteDatabase database;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        //save

        ContentValues values=new ContentValues();
        // Only the minute is padded, so 9:05 is stored as "9:05" and 12:30 as "12:30".
        values.put("time",minute < 10 ? hour + ":0" + minute : hour +":"+minute);
        // Stored as the epoch-millisecond count in text form.
        values.put("create_time",System.currentTimeMillis()+"");
        // Repeat and vibrate are stored as the Chinese labels shown in the two TextViews, not as
        // codes.
        values.put("repeat",repeatText.getText().toString());
        // New alarms are stored switched on.
        values.put("isSwitchOn",1);
        values.put("ifVibrate",vibrateText.getText().toString());

        database.insert("clocks",null,values);

        Toast.makeText(getApplicationContext(),"保存成功",Toast.LENGTH_SHORT).show();
        // Posted after the synchronous insert, so any subscriber that reloads the table sees the
        // new row.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AddclockEvent());
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addclock;
    }

    @Override
    protected void initView() {
        // 加载横幅广告
        ViewGroup adContainer = (ViewGroup) findViewById(R.id.bannerView2);
        showBanner(bannerView,adContainer);

        // 顶部栏设置
        topbar.setTitle("添加闹钟");
        topbar.addLeftImageButton(R.mipmap.back_icon,R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存",R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);

        // findviewbyid
        hourPicker = (PickerView) findViewById(R.id.hour_pv);
        minutePicker = (PickerView) findViewById(R.id.minute_pv);
        distanceText = (TextView) findViewById(R.id.distance);

        // 初始化滚轮选择器

        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        // Labels are two-digit strings, "00" to "23" and "00" to "59"; parseInt in the listeners
        // turns "07" back into 7.
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : i + "");
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(i < 10 ? "0" + i : "" + i);
        }

        hour = 12; minute = 30;
        // The remaining-time text is computed once for the 12:30 default, before any wheel is
        // touched.
        remainText = new CalTime().cal(hour,minute);
        distanceText.setText(remainText);
        hourPicker.setData(hours);
        minutePicker.setData(minutes);
        hourPicker.setOnSelectListener(new PickerView.OnSelectListener(){
            @Override
            public void onSelect(String s){
                // Each listener changes only its own part and recomputes with the other part's
                // current value.
                hour = Integer.parseInt(s);
                remainText = new CalTime().cal(hour,minute);
                distanceText.setText(remainText);
            }
        });
        minutePicker.setOnSelectListener(new PickerView.OnSelectListener(){
            @Override
            public void onSelect(String s){
                minute =Integer.parseInt(s);
                remainText = new CalTime().cal(hour,minute);
                distanceText.setText(remainText);
            }
        });
        

        // 选择框
        repeatLayout = (ConstraintLayout) findViewById(R.id.clrepeatChoose);
        repeatText = (TextView) findViewById(R.id.repeatContent);
        repeatLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                
                final String[] items = {"仅一次","周一到周五","每天"}; //创建item
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(AddclockActivity.this);  //创建对话框
                alertBuilder.setTitle("选择重复类型"); //设置标题
                alertBuilder.setItems(items, new DialogInterface.OnClickListener() { //为列表设置点击事件
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes items, so tapping the third entry shows "每天".
                        repeatText.setText(items[which]);
                    }
                });
                alertBuilder.create().show(); // 创建对话框并显示
            }
        });
        vibrateLayout = (ConstraintLayout) findViewById(R.id.clvibrateChoose);
        vibrateText = (TextView) findViewById(R.id.vibrateContent);
        vibrateLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                final String[] items = {"是","否"};
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(AddclockActivity.this);
                alertBuilder.setTitle("是否开启振动");
                alertBuilder.setItems(items, new DialogInterface.OnClickListener() { //为列表设置点击事件
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vibrateText.setText(items[which]);
                    }
                });
                alertBuilder.create().show(); // 创建对话框并显示
            }
        });

        // initiate database
        dbHelper = new DatabaseHelper(getApplicationContext(),"Items.db",null,1);
        database = dbHelper.getWritableDatabase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills topbar and bannerView through
        // AddclockActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Closing the helper releases the database opened in initView before the superclass
        // teardown.
        dbHelper.close();
        super.onDestroy();
    }

}
