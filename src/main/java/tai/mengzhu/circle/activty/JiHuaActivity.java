/*
 * Lists the saved plan records from LitePal in a two-column grid, highest id first, and manages
 * them from there. Tapping a record opens AddJiHuaActivity with that record under the "item"
 * extra. The top bar's add button opens the same screen without an extra. A long press asks for
 * confirmation and then deletes the record by id. The list is reloaded from the database after a
 * delete and in every onResume, so changes made on the add screen show up on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.c.JiHuaAdapter;
import tai.mengzhu.circle.d.GridSpacingDecoration;
import tai.mengzhu.circle.entity.JiHuaModel;

/**
 * 减肥计划列表
 */
public class JiHuaActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private JiHuaAdapter adapter;
    private JiHuaModel model;
    private Intent intent;

    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Spacing is converted from 10dp to pixels for the current screen density, and its span
        // count of 2 matches the layout manager's column count.
        rv.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        adapter = new JiHuaAdapter();
        rv.setAdapter(adapter);
        // The empty view is set before the first load, so an empty table shows empty_ui instead of
        // a blank grid.
        adapter.setEmptyView(R.layout.empty_ui);
        loadData();
        //长按点击
        adapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        //单击
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    //返回按钮
    private void onBackClick(View view) {
        finish();
    }


    //加号按钮
    private void onAddClick(View view) {
        gotoAddActivity();
    }

    /**
     * 删除列表数据
     *
     * @param position 列表数据位置
     * @param dialog   提示框
     * @param which    哪个按钮
     */
    private void deleteItem(int position, QMUIDialog dialog, int which) {
        //按id删除
        LitePal.delete(JiHuaModel.class, ((JiHuaModel) adapter.getItem(position)).id);
        // Reloading the whole table keeps the list in the same id order as loadData, so no adapter
        // position has to be adjusted by hand.
        loadData();
        Toast.makeText(baseContext, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * 长按按钮
     *
     * @param adapter  计划列表
     * @param view     被长按的条目
     * @param position 位置
     * @return 已处理长按
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is captured when the long press happens, and the record at that position is
        // read only when Delete is tapped.
        new QMUIDialog.MessageDialogBuilder(baseContext).setTitle("提示")
                .setMessage("确定要删除吗？")
                .addAction("取消", (dialog, index) ->
                        dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> deleteItem(position, dialog, index))
                .show();
        // Returning true reports the long press as handled.
        return true;
    }

    //单击按钮
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is read from the activity's own adapter field rather than the lambda
        // parameter, and it is kept in the model field.
        model = this.adapter.getItem(position);
        intent = new Intent(context, AddJiHuaActivity.class);
        //传值
        intent.putExtra("item", model);
        startActivity(intent);
    }

    //加载数据
    private void loadData() {
        // "id desc" puts the newest insert first; an empty table yields an empty list, which shows
        // the empty view.
        List<JiHuaModel> all = LitePal.order("id desc").find(JiHuaModel.class);
        adapter.setList(all);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jihua;
    }

    @Override
    protected void initView() {
        //设置title
        topbar.setTitle("减肥计划");
        //返回按钮
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        //添加
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(view -> onAddClick(view));
        //设置列表
        initRecyclerView();
    }


    //跳转到添加计划
    protected void gotoAddActivity() {
        startActivity(new Intent(context, AddJiHuaActivity.class));
    }

    @Override
    protected void onResume() {
        // This also runs on the first display, right after the load done in initRecyclerView.
        super.onResume();
        //刷新数据
        loadData();
    }
}
