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
        KeyboardSettingsActivity keyboardSettingsActivity = this.activity;
        LinearLayout linearLayout = keyboardSettingsActivity.llKeyboardPreview;
        linearLayout.setVisibility(linearLayout.getVisibility() == 0 ? 8 : 0);
    }
}
