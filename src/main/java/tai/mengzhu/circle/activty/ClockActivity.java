/*
 * Shows a top bar with a fixed title and a back button that finishes the screen. initView adds a
 * new AlarmFragment into the R.id.content container in one committed transaction.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.fragment.AlarmFragment;

public class ClockActivity extends BaseActivity {
    /**
     * Filled from the view with the R.id.topbar ID by ClockActivity_ViewBinding.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alorm;
    }

    @Override
    protected void initView() {
        topBar.setTitle("喝水闹钟");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        AlarmFragment alarmFragment = new AlarmFragment();
        fragmentTransaction.add(R.id.content, alarmFragment);
        fragmentTransaction.commit();
    }

    private void onBackClick(View v) {
        finish();
    }
}
