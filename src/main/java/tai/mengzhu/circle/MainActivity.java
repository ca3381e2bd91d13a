/*
 * Launcher screen: on the first run it hands over to BodyActivity and closes. Otherwise it builds
 * one button per ENTRIES label and routes a tap to a screen by the label's index. The index is the
 * only link between a label and its target, so ENTRIES and the switch in open must stay in the
 * same order.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.activty.BodyActivity;
import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.activty.JiHuaActivity;
import tai.mengzhu.circle.activty.KaLuLiActivity;
import tai.mengzhu.circle.activty.TzActivity;
import tai.mengzhu.circle.activty.XinLvActivity;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.database.SpUtils;

/**
 * The launcher. On the first run it opens the body-info screen, which opens this screen again once
 * saved; after that it lists one entry per screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * The order matters: open maps index 0 to JiHuaActivity, each index up to 5 to its own screen,
     * and indices 6 and 7 to TzActivity.
     */
    private static final String[] ENTRIES = {"减肥计划", "喝水闹钟", "黄金知识", "身体信息", "卡路里", "心率检测", "身高记录", "体重记录"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The flag is read with a default of true, so a fresh install or cleared data always takes
        // the first-run path; this class never writes the flag.
        if (new SpUtils(this, "firstInto").getBoolean("firstTime", true)) {
            startActivity(new Intent(this, BodyActivity.class).putExtra("flag", 0));
            finish();
            // Returning here stops the entry list from being built for an activity that is already
            // finishing.
            return;
        }
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle("减肥助手");
        LinearLayout entries = findViewById(R.id.entries);
        for (int i = 0; i < ENTRIES.length; i++) {
            Button button = new Button(this);
            button.setText(ENTRIES[i]);
            // Each button gets its own final copy, because the lambda cannot capture the changing
            // loop variable.
            final int entry = i;
            button.setOnClickListener(v -> open(entry));
            entries.addView(button);
        }
    }

    private void open(int entry) {
        switch (entry) {
            case 0:
                startActivity(new Intent(this, JiHuaActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, ClockActivity.class));
                break;
            case 2:
                AskActivity.start(this, 0, 0);
                break;
            case 3:
                startActivity(new Intent(this, BodyActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, KaLuLiActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, XinLvActivity.class));
                break;
            default:
                // The two last entries reach TzActivity as 0 and 1: index 6 gives 6 - 6 = 0 and
                // index 7 gives 1. Any entry added to ENTRIES later would also land here, as 2 and
                // up.
                TzActivity.starter.start(this, entry - 6);
                break;
        }
    }
}
