package app.emoji.drawables;

import android.view.View;

import com.bramevo.transaltor_simba.ui.keyboard.QwertyKeyboardView;

/**
 * Runnable to hide the error layout
 */
public class ErrorHideRunnable implements Runnable {
    /**
     * Hides the keyboard error banner when run.
     */
    public final QwertyKeyboardView view;

    /**
     * Construct the runnable to hide the error message
     * @param view QwertyKeyboardView reference to access the view elements
     */
    public ErrorHideRunnable(QwertyKeyboardView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.llError.setVisibility(View.GONE);
    }
}
