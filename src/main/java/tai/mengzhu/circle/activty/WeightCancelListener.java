/*
 * Stateless shared dialog action that just dismisses its dialog; TzActivity attaches it as the
 * weight dialog's cancel button.
 */
package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class WeightCancelListener implements QMUIDialogAction.ActionListener {
	public static final WeightCancelListener instance = new WeightCancelListener();

	@Override
	public final void onClick(QMUIDialog dialog, int index) {
		dialog.dismiss();
	}
}
