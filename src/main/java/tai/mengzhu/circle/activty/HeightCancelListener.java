/*
 * Stateless shared dialog action that just dismisses its dialog; TzActivity attaches it as the
 * height dialog's cancel button.
 */
package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class HeightCancelListener implements QMUIDialogAction.ActionListener {
	public static final HeightCancelListener instance = new HeightCancelListener();

	@Override
	public final void onClick(QMUIDialog dialog, int index) {
		dialog.dismiss();
	}
}
