/*
 * Fills AddclockActivity's topbar and bannerView by finding each id under the given root and
 * checking its type, failing with an exception that names the field when either is absent; unbind
 * leaves both set.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddclockActivity_ViewBinding implements Unbinder {
    public AddclockActivity_ViewBinding(AddclockActivity addclockActivity, View view) {
        addclockActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        addclockActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
