package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c_2;

/**
 * Holds no state, so one shared instance closes every type 1 input dialog.
 */
final class WeightCancelListener implements c_2.b {
	public static final WeightCancelListener instance = new WeightCancelListener();

	@Override
	public final void a(b dialog, int index) {
		dialog.dismiss();
	}
}
