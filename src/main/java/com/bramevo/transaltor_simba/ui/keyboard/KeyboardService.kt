/*
 * The input method service behind the app's keyboard. onCreate loads keyboard settings, inflates
 * one QwertyKeyboardView and registers RefreshReceiver for two custom actions. onCreateInputView
 * themes and returns that same view's layout each time. onStartInput wraps the editor's connection
 * in a ConnectionHolder and adapts the layout to the field type. sendKeyPress and commitText write
 * through that holder, so they depend on onStartInput having run first.
 */
package com.bramevo.transaltor_simba.ui.keyboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.inputmethodservice.InputMethodService
import android.os.SystemClock
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.bramevo.transaltor.R
import app.emoji.drawables.ConnectionHolder
import app.util.Analytics
import org.apache.commons.lang3.StringUtils

class KeyboardService : InputMethodService() {
    lateinit var keyboardView: QwertyKeyboardView
    var refreshReceiver: RefreshReceiver?= null
    lateinit var inputConnection: InputConnection

    lateinit var connectionHolder: ConnectionHolder

    /**
     * Sends a down event followed by an up event with the same key code and meta state,
     * timestamped now, with repeat count 0.
     */
    fun sendKeyPress(primaryCode: Int, metaState: Int) {
        connectionHolder.connection.sendKeyEvent(KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, primaryCode, 0, metaState))
        connectionHolder.connection.sendKeyEvent(KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, primaryCode, 0, metaState))

        if (primaryCode != KeyEvent.KEYCODE_DEL){
            commitText("")
        }
    }

    fun commitText(text: String?) {
        // Only non-null, non-empty text is sent; newCursorPosition 1 puts the cursor after the
        // inserted text.
        if (StringUtils.isNotEmpty(text)){
            connectionHolder.connection.commitText(text, 1)
        }
    }

    override fun onCreate() {
        super.onCreate()
        Analytics.loadKeyboardSettings()

        keyboardView= layoutInflater.inflate(R.layout.keyboard_view, null) as QwertyKeyboardView

        refreshReceiver= RefreshReceiver()
        val refreshFilter= IntentFilter()
        refreshFilter.addAction("REFRESH_KEYBOARD")
        refreshFilter.addAction("REFRESH_LANGUAGES_FROM_KEYBOARD")
        registerReceiver(refreshReceiver, refreshFilter)
    }

    override fun onCreateInputView(): View {
        keyboardView.applyTheme()
        return keyboardView.layout
    }

    /**
     * Unregistering may throw, for example if registration never happened; the exception is
     * printed so destruction continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            unregisterReceiver(refreshReceiver)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        try {
            inputConnection = currentInputConnection
            connectionHolder = ConnectionHolder(inputConnection)
            keyboardView.refreshKeyboardHeight()

            // Masking with TYPE_MASK_CLASS keeps only the input class bits. Number and phone
            // fields hide the top bar and show flipper child 2; other fields show the main
            // keyboard.
            when (attribute!!.inputType and InputType.TYPE_MASK_CLASS) {
                InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE -> {
                    keyboardView.top_bar.visibility= View.GONE
                    keyboardView.viewFlipper.displayedChild= 2
                }
                // A field asking for capitalised words sets shifted before the main keyboard is shown.
                InputType.TYPE_TEXT_FLAG_CAP_WORDS -> {
                    keyboardView.shifted= true
                    keyboardView.showMainKeyboard()
                }
                else -> keyboardView.showMainKeyboard()
            }
        }catch (e: Exception){
            // Any failure during setup, including a null attribute hitting the !! check, is
            // printed and logged as input_connection_null instead of crashing the service.
            e.printStackTrace()
            Analytics.logEvent("input_connection_null")
        }
    }

    inner class RefreshReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null){
                when(intent.action){
                    "REFRESH_KEYBOARD" -> {
                        try {
                            // Rebuilds the input view with the current theme; an
                            // IllegalStateException from setInputView is caught so the receiver
                            // does not crash.
                            setInputView(onCreateInputView())
                        }catch (e: IllegalStateException){
                            e.printStackTrace()
                        }
                    }
                    "REFRESH_LANGUAGES_FROM_KEYBOARD" -> keyboardView.updateLanguageLabels()
                }
            }
        }
    }
}
