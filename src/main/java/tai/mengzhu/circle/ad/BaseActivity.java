/*
 * Sets up every screen in the same order: onCreate stores this activity in four context fields,
 * sets the layout from getLayoutId, binds the @BindView fields, and then calls initView.
 * Subclasses override onAdClosed to act after a full-screen ad, and showInputDialog to give
 * requestInputDialog a body; both do nothing by default.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import standin.ad.AdStandIn;
import tai.mengzhu.circle.base.BaseContext;

/**
 * Base of every screen: sets the layout of getLayoutId(), binds its views, then calls initView().
 * Banners and full-screen ads go through the ad stand-in.
 */
public abstract class BaseActivity extends BaseContext {
    protected Context context;
    protected Context activityContext;
    protected Activity activity;
    protected BaseContext baseContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityContext = this;
        activity = this;
        baseContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // initView runs last, so subclasses can use their bound views at once; JianCeActivity, for
        // example, sets click listeners on them.
        initView();
    }

    protected void showBanner(FrameLayout bannerView, ViewGroup container) {
        AdStandIn.showBanner(bannerView, container);
    }

    /**
     * Shows a full-screen ad; onAdClosed runs once it closes.
     */
    protected void showAd() {
        AdStandIn.showInterstitial(this, this::onAdClosed);
    }

    protected void onAdClosed() {
    }

    protected void showTip(View view, String tip) {
        Toast.makeText(view.getContext(), tip, Toast.LENGTH_SHORT).show();
    }

    protected void setStatusBarPadding(View view) {
        // Adds the status-bar height to the current top padding, so calling this twice on one view
        // adds the height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + QMUIStatusBarHelper.getStatusbarHeight(this),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    protected void requestInputDialog() {
        showInputDialog();
    }

    protected void showInputDialog() {
    }
}
