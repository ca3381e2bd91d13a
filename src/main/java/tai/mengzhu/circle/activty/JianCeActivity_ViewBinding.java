/*
 * Fills four JianCeActivity fields (bpView, finish_btn, back_icon and qib_start) by id from the
 * given root view, checking each against its expected widget type. No click listeners are attached
 * here, so any handlers for these views are set up by other code.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public class JianCeActivity_ViewBinding implements Unbinder {

    public JianCeActivity_ViewBinding(JianCeActivity target, View view) {
        target.bpView = Utils.findRequiredViewAsType(view, R.id.bpView, "field 'bpView'", TextView.class);
        target.finish_btn = Utils.findRequiredViewAsType(view, R.id.finish_btn, "field 'finish_btn'", QMUIAlphaImageButton.class);
        target.back_icon = Utils.findRequiredViewAsType(view, R.id.back_icon, "field 'back_icon'", ImageView.class);
        target.qib_start = Utils.findRequiredViewAsType(view, R.id.qib_start, "field 'qib_start'", QMUIAlphaTextView.class);
    }

    /**
     * Unbinding clears no fields and removes no listeners.
     */
    @Override
    public void unbind() {
    }
}
