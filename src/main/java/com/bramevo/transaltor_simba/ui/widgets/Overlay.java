package com.bramevo.transaltor_simba.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import app.callback.Action;

/**
 * Root of the floating translator window; the back key (released while the panel has focus)
 * runs the callback, which collapses the panel back to the bubble.
 */
public class Overlay extends FrameLayout {
    public Action callback;

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Action action) {
        callback = action;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While a callback is set, both the down and the up of the back key are consumed, and the
        // callback runs once, on release.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && callback != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) callback.perform();
            return true;
        }
        // Without a callback, the back key goes to normal dispatch.
        return super.dispatchKeyEvent(event);
    }
}
