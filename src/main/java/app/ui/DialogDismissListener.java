/*
 * Dismisses the dialog whatever button was pressed; both branches of the switch do the same thing,
 * so the two shared instances, types 0 and 1, behave identically.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements
		DialogInterface.OnClickListener {
	public static final DialogDismissListener FIRST_DISMISSER =
			new DialogDismissListener(0);
	public static final DialogDismissListener SECOND_DISMISSER =
			new DialogDismissListener(1);
	public final int type;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (type) {
			case 0 -> dialog.dismiss();
			default -> dialog.dismiss();
		}
	}

	public DialogDismissListener(int type) {
		this.type = type;
	}
}
