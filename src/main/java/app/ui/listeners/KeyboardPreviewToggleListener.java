/*
 * Click handler that flips the keyboard preview layout between VISIBLE and GONE.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

public final class KeyboardPreviewToggleListener implements View.OnClickListener {
    public final KeyboardSettingsActivity activity;

    public KeyboardPreviewToggleListener(KeyboardSettingsActivity keyboardSettingsActivity) {
        this.activity = keyboardSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearLayout linearLayout = this.activity.llKeyboardPreview;
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE.
        linearLayout.setVisibility(linearLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
