/*
 * A FrameLayout that shows the qwerty_pad layout as a keyboard preview, using the saved keyboard
 * background color and height from Analytics.keyboardSettings. inflateLayout rebuilds the content
 * and calls updateHeight, which sets the layout params.
 */
package com.bramevo.transaltor_simba.ui.keyboard

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.App
import app.util.Analytics

class KeyboardDummy(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    var qwertyPad: View?= null

    init {
        inflateLayout()
    }

    fun inflateLayout(){
        // Clears old children first so repeated calls replace the pad instead of stacking copies.
        removeAllViews()
        val color: Int= Analytics.keyboardSettings.keyboardBgColor
        qwertyPad= LayoutInflater.from(context).inflate(R.layout.qwerty_pad,  null, false)

        addView(qwertyPad)
        setBackgroundColor(color)

        updateHeight()
    }

    fun updateHeight(){
        var keyboardHeight: Int= Analytics.keyboardSettings.keyboardHeight

        val orientation= App.instance.getCachedResources().configuration.orientation
        // In landscape the saved height is ignored and a third of the screen height is used
        // instead, for example 1080 px gives 360 px.
        if (orientation== Configuration.ORIENTATION_LANDSCAPE){
            keyboardHeight= App.instance.getCachedResources().displayMetrics.heightPixels/3
        }

        setLayoutParams(LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            keyboardHeight
        ))
    }

}
