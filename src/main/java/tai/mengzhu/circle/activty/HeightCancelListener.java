package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c_2;

/**
 * Holds no state, so one shared instance closes every type 0 input dialog.
 */
final class HeightCancelListener implements c_2.b {
	public static final HeightCancelListener instance = new HeightCancelListener();

	@Override
	public final void a(b dialog, int index) {
		dialog.dismiss();
	}
}
