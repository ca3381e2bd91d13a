/*
 * Binds each view field of XinLvActivity by looking up its id under the given root view and
 * casting it to the field's declared type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daiid.linhun.jiplan.R;
import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class XinLvActivity_ViewBinding implements Unbinder {
    public XinLvActivity_ViewBinding(XinLvActivity xinLvActivity, View view) {

        xinLvActivity.jiance_btn = Utils.findRequiredViewAsType
                (view, R.id.jiance_btn, "field 'jiance_btn'", QMUIAlphaImageButton.class);
        xinLvActivity.jishu = Utils.findRequiredViewAsType
                (view, R.id.jishu, "field 'jishu'", TextView.class);
        xinLvActivity.barChart = Utils.findRequiredViewAsType
                (view, R.id.barChart, "field 'barChart'", BarChart.class);
        xinLvActivity.tv = Utils.findRequiredViewAsType
                (view, R.id.tv, "field 'tv'", TextView.class);
        xinLvActivity.tv1 = Utils.findRequiredViewAsType
                (view, R.id.tv1, "field 'tv1'", TextView.class);
        xinLvActivity.tv2 = Utils.findRequiredViewAsType
                (view, R.id.tv2, "field 'tv2'", TextView.class);
        xinLvActivity.tv3 = Utils.findRequiredViewAsType
                (view, R.id.tv3, "field 'tv3'", TextView.class);
        xinLvActivity.tv4 = Utils.findRequiredViewAsType
                (view, R.id.tv4, "field 'tv4'", TextView.class);
        xinLvActivity.tv3_btn = Utils.findRequiredViewAsType
                (view, R.id.tv3_btn, "field 'tv3_btn'", TextView.class);
        xinLvActivity.fl = Utils.findRequiredViewAsType
                (view, R.id.fl, "field 'fl'", FrameLayout.class);
        xinLvActivity.topBar = Utils.findRequiredViewAsType
                (view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

    }

    /**
     * Leaves the bound activity fields untouched.
     */
    @Override
    public void unbind() {
    }
}
