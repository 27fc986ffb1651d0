/*
 * Empty button handler shared through one static instance; an AlertDialog still closes itself
 * after any button click.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener instance = new CancelClickListener();

    public CancelClickListener() {}

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
