// Stands in for a library's drawer-style dialog (imported as drawer.DrawerDialog): a click on its scrim closes it.
package drawer;

import android.app.Dialog;
import android.view.View;

public class DrawerDialog {
    public Dialog dialog;

    public static void handleClick(DrawerDialog drawerDialog, View view) {
        if (drawerDialog.dialog != null && drawerDialog.dialog.isShowing()) {
            drawerDialog.dialog.cancel();
        }
    }
}
