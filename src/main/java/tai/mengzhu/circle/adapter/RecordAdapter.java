/*
 * Binds BbModel records to item_record rows and picks the unit from the type fixed at
 * construction.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daiid.linhun.jiplan.R;

import tai.mengzhu.circle.entity.BbModel;

/**
 * Rows of height (type 0, in CM) or weight (type 1, in kg) records: the value with its unit and
 * the time it was added.
 */
public class RecordAdapter extends BaseQuickAdapter<BbModel, BaseViewHolder> {
    private final int type;

    public RecordAdapter(int type) {
        super(R.layout.item_record);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, BbModel item) {
        // The stored text is shown as is, with the unit appended: "170" with type 0 gives "170CM",
        // and any type other than 0 gets kg.
        holder.setText(R.id.tvValue, item.getStzt() + (type == 0 ? "CM" : "kg"));
        holder.setText(R.id.tvTime, item.getTime());
    }
}
