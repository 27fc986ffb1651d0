/*
 * Image view with no behaviour of its own: its three constructors pass straight to
 * AppCompatImageView, so it can be built from code or inflated from layout XML.
 */
package com.bramevo.transaltor_simba.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used for the keyboard's icon keys.
 */
public class ZImageView extends AppCompatImageView {
    public ZImageView(Context context) {
        super(context);
    }

    public ZImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
