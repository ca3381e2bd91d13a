/*
 * Lists and adds height or weight records for one record kind, chosen by the integer "type" extra
 * that initView reads once (0 height, 1 weight). setupList sets the top bar title, loads the
 * BbModel rows whose type column matches, and installs a fresh RecordAdapter on the RecyclerView.
 * The top bar's add button goes through requestInputDialog. showInputDialog builds a numeric input
 * dialog whose confirm action saves a new BbModel of the same kind, then reruns setupList so the
 * list shows the new row. Views are looked up through getCachedView, which memoises findViewById
 * results per id.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.RecordAdapter;
import tai.mengzhu.circle.database.TimeUtil;
import tai.mengzhu.circle.entity.BbModel;

public final class TzActivity extends BaseActivity {

	/**
	 * Shared launcher; its start method passes the record kind under the "type" key that initView
	 * reads.
	 */
	public static final Starter starter = new Starter();
	/**
	 * Record kind: 0 for height and 1 for weight; any other value leaves the title and list unset.
	 */
	private int type;
	public RecordAdapter adapter;
	/**
	 * Lazily created map from view id to the View found for it; see getCachedView.
	 */
	private HashMap viewCache;

	/**
	 * Runs on init and again after each save. Every call builds a new adapter and re-queries the
	 * database instead of appending to the old list. For a type other than 0 or 1 neither branch
	 * runs, and the RecyclerView gets whatever adapter the field already holds, which is null on
	 * the first call.
	 */
	private final void setupList() {
		List list;

		int currentType = this.type;
		if (currentType != 0) {
			if (currentType == 1) {
				((QMUITopBarLayout) getCachedView(ViewIds.topBar)).setTitle("体重记录(kg)");
				this.adapter = new RecordAdapter(1);
				list = LitePal.where("type =?", "1").find(BbModel.class);
				this.adapter.setList(list);
			}
		} else {
			((QMUITopBarLayout) getCachedView(ViewIds.topBar)).setTitle("身高记录(CM)");
			this.adapter = new RecordAdapter(0);
			list = LitePal.where("type =?", "0").find(BbModel.class);
			this.adapter.setList(list);
		}
		RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.rv);
		recyclerView.setAdapter(this.adapter);
	}

	/**
	 * Static hook the confirm listeners call to reload the list after saving a record.
	 */
	public static final void invokeSetupList(TzActivity tzActivity) {
		tzActivity.setupList();
	}

	public static final void invokeRequestInputDialog(TzActivity tzActivity) {
		tzActivity.requestInputDialog();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_tz;
	}

	@Override
	protected void initView() {

		// A missing extra defaults to 0, so the screen then shows height records.
		this.type = getIntent().getIntExtra("type", 0);
		RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.rv);
		recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

		setupList();

		((QMUITopBarLayout) getCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				finish();
			}
		});
		((QMUITopBarLayout) getCachedView(ViewIds.topBar)).addRightTextButton("添加", R.id.topbar_right_btn)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View view) {
						TzActivity.invokeRequestInputDialog(TzActivity.this);
					}
				});
		showBanner((FrameLayout) getCachedView(ViewIds.bannerContainer),
				(ViewGroup) findViewById(R.id.bannerView2));
	}

	@Override
	protected void showInputDialog() {
		// The dialog is built in a Runnable posted to the top bar, so it appears only after the UI
		// thread finishes its current work.
		super.showInputDialog();
		((QMUITopBarLayout) getCachedView(ViewIds.topBar)).post(new Runnable() {
			@Override
			public final void run() {
			int currentType = TzActivity.this.getType();
			QMUIDialog.EditTextDialogBuilder builder;
			QMUIDialogAction.ActionListener confirmListener;
			if (currentType != 0) {
				// Types other than 0 and 1 get no dialog at all.
				if (currentType != 1) return;
				builder = new QMUIDialog.EditTextDialogBuilder(TzActivity.this);
				builder.setTitle("添加体重");
				builder.setPlaceholder("在此输入宝宝体重");
				// Number-class input limits the field to digits, so a value such as 3.5 cannot be
				// typed.
				builder.setInputType(InputType.TYPE_CLASS_NUMBER);
				builder.addAction("取消", WeightCancelListener.instance);
				QMUIDialog.EditTextDialogBuilder inputBuilder = builder;
				confirmListener = new QMUIDialogAction.ActionListener() {
					@Override
					public final void onClick(QMUIDialog dialog, int index) {
						// The text is read when the button is pressed, not when the dialog is
						// built.
						CharSequence text = inputBuilder.getEditText().getText();
						// Empty input keeps the dialog open and shows a toast. Non-empty input is
						// stored exactly as typed, together with the current time, and then the
						// list is rebuilt.
						if (text != null && text.length() > 0) {
							BbModel bbModel = new BbModel();
							bbModel.setType(1);
							bbModel.setStzt(text.toString());
							bbModel.setTime(TimeUtil.currentTime());
							bbModel.save();
							dialog.dismiss();
							TzActivity.invokeSetupList(TzActivity.this);
							return;
						}
						Toast.makeText(TzActivity.this.getApplicationContext(), "请填入宝宝体重", Toast.LENGTH_SHORT).show();
					}
				};
			} else {
				builder = new QMUIDialog.EditTextDialogBuilder(TzActivity.this);
				builder.setTitle("添加身高");
				builder.setPlaceholder("在此输入宝宝身高");
				builder.setInputType(InputType.TYPE_CLASS_NUMBER);
				builder.addAction("取消", HeightCancelListener.instance);
				QMUIDialog.EditTextDialogBuilder inputBuilder = builder;
				confirmListener = new QMUIDialogAction.ActionListener() {
					@Override
					public final void onClick(QMUIDialog dialog, int index) {
						// Same flow as the weight branch, except the record is stored with type 0.
						CharSequence text = inputBuilder.getEditText().getText();
						if (text != null && text.length() > 0) {
							BbModel bbModel = new BbModel();
							bbModel.setType(0);
							bbModel.setStzt(text.toString());
							bbModel.setTime(TimeUtil.currentTime());
							bbModel.save();
							dialog.dismiss();
							TzActivity.invokeSetupList(TzActivity.this);
							return;
						}
						Toast.makeText(TzActivity.this.getApplicationContext(), "请填入宝宝身高", Toast.LENGTH_SHORT).show();
					}
				};
			}
			// Both branches share this confirm wiring; only the listener's stored type and its
			// messages differ.
			builder.addAction("确定", confirmListener);
			builder.show();
		}
	});
	}

	/**
	 * Returns the view for id from the cache and calls findViewById only on a miss. A null lookup
	 * is stored, but get returns null for it, so it still counts as a miss and is searched for
	 * again on each call.
	 */
	public View getCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view == null) {
			view = findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		}
		return view;
	}

	public final int getType() {
		return this.type;
	}

	public static final class Starter {
		/**
		 * The private constructor keeps the static starter field as the single instance.
		 */
		private Starter() {
		}

		public final void start(Context context, int type) {
			// A null context is silently ignored; otherwise the activity class and a ("type",
			// type) pair are handed to the helper call below.
			if (context != null) {
				org.jetbrains.anko.c.a.c(context, TzActivity.class, new Pair[]{TuplesKt.to("type", Integer.valueOf(type))});
			}
		}
	}
}
