/*
 * Binds each JiHuaModel to an item_jihua row, with a fixed label in front of each of the two
 * times.
 */
package tai.mengzhu.circle.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daiid.linhun.jiplan.R;

import tai.mengzhu.circle.entity.JiHuaModel;

/**
 * Plan list cells: the title with the start and end times.
 */
public class JiHuaAdapter extends BaseQuickAdapter<JiHuaModel, BaseViewHolder> {
    public JiHuaAdapter() {
        super(R.layout.item_jihua);
    }

    @Override
    protected void convert(BaseViewHolder holder, JiHuaModel item) {
        // Each setText returns the holder, which allows the chain; a null time shows as the text
        // null after its label.
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_start, "开始时间:" + item.startTime)
                .setText(R.id.tv_end, "结束时间:" + item.endTime);
    }
}
