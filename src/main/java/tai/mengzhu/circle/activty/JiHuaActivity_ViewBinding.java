/*
 * Fills JiHuaActivity's topbar and rv fields by finding their ids under the given root view; the
 * required lookups fail instead of leaving a field null.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JiHuaActivity_ViewBinding implements Unbinder {
    public JiHuaActivity_ViewBinding(JiHuaActivity target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Nothing is cleared here, so both fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
