/*
 * Binds KllModel items to item_kaluli rows. One unit string is shared by every row, so switching
 * between foods and exercises needs a setUnit call along with the new data.
 */
package tai.mengzhu.circle.c;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daiid.linhun.jiplan.R;

import tai.mengzhu.circle.entity.KllModel;

/**
 * 卡路里列表：每格显示名称和热量及单位。
 */
public class KaLuLiAdapter extends BaseQuickAdapter<KllModel, BaseViewHolder> {
    /**
     * 热量单位，先显示的是食物列表
     */
    private String unit = "大卡/100g";

    public KaLuLiAdapter() {
        super(R.layout.item_kaluli);
    }

    /**
     * 换单位并重绘列表
     */
    public void setUnit(String unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, KllModel item) {
        holder.setText(R.id.tvname, item.name);
        // The number and the unit are joined without a space: 130 gives "130大卡/100g".
        holder.setText(R.id.tvkcal, item.kcal + unit);
    }
}
