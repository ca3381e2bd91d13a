/*
 * Fills KaLuLiActivity's fourteen view fields by id from the root view and routes clicks on
 * qibchange and the back view to target.onClick. Each listener filters out rapid repeat clicks
 * before forwarding them.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class KaLuLiActivity_ViewBinding implements Unbinder {

    public KaLuLiActivity_ViewBinding(final KaLuLiActivity target, View view) {
        target.tvtitle = Utils.findRequiredViewAsType(view, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.bg1 = Utils.findRequiredViewAsType(view, R.id.bg1, "field 'bg1'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
        target.qibksju = Utils.findRequiredViewAsType(view, R.id.qibksju, "field 'qibksju'", QMUIAlphaImageButton.class);
        target.tvms = Utils.findRequiredViewAsType(view, R.id.tvms, "field 'tvms'", TextView.class);
        target.bg2 = Utils.findRequiredViewAsType(view, R.id.bg2, "field 'bg2'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(view, R.id.tv4, "field 'tv4'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.footbg = Utils.findRequiredViewAsType(view, R.id.footbg, "field 'footbg'", ImageView.class);
        target.rltb = Utils.findRequiredViewAsType(view, R.id.rltb, "field 'rltb'", ImageView.class);
        // qibchange is found once as a plain View because it serves both as a field and as a click
        // source, and it is then cast for the field.
        View view2 = Utils.findRequiredView(view, R.id.qibchange, "field 'qibchange' and method 'onClick'");
        target.qibchange = Utils.castView(view2, R.id.qibchange, "field 'qibchange'", QMUIAlphaImageButton.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The target is captured as a final parameter so the anonymous listener can reach
                // it.
                target.onClick(clickedView);
            }

        });
        // The parameter is reused for the back view, so every lookup under the root view must come
        // before this line.
        view = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
    }

    /**
     * Unbinding leaves the fields set and both click listeners attached.
     */
    @Override
    public void unbind() {
    }
}
