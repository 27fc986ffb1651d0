/*
 * Click handler that closes the dialog held by its DialogManager whenever the attached view is
 * clicked.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final DialogManager owner;

    public DialogDismissClickListener(DialogManager dialogManager) {
        this.owner = dialogManager;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismissDialog();
    }
}
