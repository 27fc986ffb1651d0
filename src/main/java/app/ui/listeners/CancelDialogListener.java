/*
 * Stateless no-op dialog button handler, used for Cancel in the review fallback dialog, which
 * closes on the click anyway.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
