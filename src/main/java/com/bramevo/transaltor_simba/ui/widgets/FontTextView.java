package com.bramevo.transaltor_simba.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used by the app's layouts and bindings for titles and labels.
 */
public class FontTextView extends AppCompatTextView {
    /**
     * Each constructor passes straight to the superclass. Layout inflation uses the two- and
     * three-argument forms.
     */
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
