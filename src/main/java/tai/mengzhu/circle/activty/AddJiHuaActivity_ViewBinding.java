/*
 * Binds AddJiHuaActivity's six view fields by looking up each id under the given root view and
 * checking its type. The string argument names the field in the exception raised when a view is
 * missing or has another type. unbind does nothing, so the activity's fields keep their
 * references.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddJiHuaActivity_ViewBinding implements Unbinder {
    public AddJiHuaActivity_ViewBinding(AddJiHuaActivity addJiHuaActivity, View view) {
        // The fields are package-private in the activity, which lets this class in the same
        // package assign them directly.
        addJiHuaActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        addJiHuaActivity.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
        addJiHuaActivity.title_1 = Utils.findRequiredViewAsType(view, R.id.title_1, "field 'title_1'", TextView.class);
        addJiHuaActivity.title_2 = Utils.findRequiredViewAsType(view, R.id.title_2, "field 'title_2'", TextView.class);
        addJiHuaActivity.starTimeBtn = Utils.findRequiredViewAsType(view, R.id.starTimeBtn, "field 'starTimeBtn'", QMUIAlphaImageButton.class);
        addJiHuaActivity.endTimeBtn = Utils.findRequiredViewAsType(view, R.id.endTimeBtn, "field 'endTimeBtn'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
