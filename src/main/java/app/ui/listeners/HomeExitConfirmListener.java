/*
 * Dialog button handler that starts the floating widget through the home activity held by its
 * HomeMenuListener2 owner, whichever button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class HomeExitConfirmListener implements DialogInterface.OnClickListener{
    public final HomeMenuListener2 owner;

    public HomeExitConfirmListener(HomeMenuListener2 owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        owner.homeActivity.startFloatingWidget();
    }
}
