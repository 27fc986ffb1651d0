package app.emoji.drawables;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import app.callback.TranslationListener;

import com.bramevo.transaltor_simba.ui.keyboard.QwertyKeyboardView;

/**
 * Listener to translation result in keyboard view
 */
public class KeyboardInputListener implements TranslationListener {
    public final QwertyKeyboardView view;

    /**
     * Construct a listener to handle translation callback in the keyboard sreen
     * @param view QwertyKeyboardView to access the view elements and service
     */
    public KeyboardInputListener(QwertyKeyboardView view) {
        this.view = view;
    }

    /**
     * The whole field text is replaced with the translation.
     */
    @Override
    public void onSuccess(String text) {
        ConnectionHolder connectionHolder = this.view.getKeyboardService().getConnectionHolder();
        try {
            ExtractedText extractedText = connectionHolder.getConnection().getExtractedText(new ExtractedTextRequest(), 0);
            if (extractedText != null) {
                CharSequence allText = extractedText.text;

                // Asking for the whole text length in each direction makes sure everything on both
                // sides of the cursor is read.
                CharSequence textBeforeCursor = connectionHolder.getConnection().getTextBeforeCursor(allText.length(), 0);
                CharSequence textAfterCursor = connectionHolder.getConnection().getTextAfterCursor(allText.length(), 0);

                // The delete runs before the commit, so the translation replaces the old text
                // rather than being added to it.
                connectionHolder.getConnection().deleteSurroundingText(textBeforeCursor.length(), textAfterCursor.length());
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }

        /*
        * hide the progress bar after delete old text
         */
        this.view.getKeyboardService().commitText(text);
        this.view.setLoading(false);
    }

    @Override
    public void onError(String message) {
        this.view.setLoading(false);
        this.view.tvError.setText(message);
        this.view.llError.setVisibility(View.VISIBLE);
        // reschedule the delayed task to run after 5 seconds
        if (view.handler != null && view.hideErrorTask != null) {
            view.handler.removeCallbacks(view.hideErrorTask);
            view.handler.postDelayed(view.hideErrorTask, 5000L);
        }
    }
}
