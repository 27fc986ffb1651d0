/*
 * Walks the user through enabling this app's keyboard and making it the default input method,
 * using a ViewFlipper page and a three-step StepView to show progress. updateSetupState reads the
 * system input-method state and picks the page. It runs from initViews, from onResume and from
 * InputMethodChangeReceiver whenever the system broadcasts an input method change. The receiver is
 * registered in onResume and unregistered in onPause, so it only listens while the activity is in
 * the foreground. Click listeners and the result callback receive this activity to drive the
 * steps.
 */
package com.bramevo.transaltor_simba.ui.keyboard

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.util.Log
import android.widget.ViewFlipper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import com.shuhart.stepview.StepView
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.App
import com.bramevo.transaltor_simba.ui.base.BaseActivity
import app.emoji.drawables.FlipClickListener
import app.emoji.drawables.InputMethodPickerClickListener
import app.emoji.drawables.InputMethodSettingsClickListener
import app.emoji.drawables.KeyboardPermissionResultListener
import app.emoji.drawables.KeyboardSettingsClickListener
import app.emoji.drawables.RemoveAdsLaunchClickListener
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import util.ClipboardHelper

class KeyboardActivity : BaseActivity() {
    companion object{
        /**
         * updateSetupState compares against this constant, and because it is 0 the default-IME
         * flag always starts as false.
         */
        const val INITIAL_FLAG= 0
    }

    @JvmField var currentActivity: KeyboardActivity?= null
    lateinit var flipper: ViewFlipper
    lateinit var cvSetDefault: CardView
    lateinit var cvEnable: CardView
    lateinit var cvStart: CardView
    var inputMethodReceiver: InputMethodChangeReceiver?= null

    lateinit var stepView: StepView
    lateinit var llKeybaordSettings: CardView

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Settings results are handled by
     * KeyboardPermissionResultListener.
     */
    @JvmField val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        KeyboardPermissionResultListener(
            this
        ) as ActivityResultCallback<ActivityResult>
    )

    override fun initViews() {
        currentActivity= this
        flipper= findViewById(R.id.flipper)
        cvStart= findViewById(R.id.cvStart)
        cvEnable= findViewById(R.id.cvEnable)
        cvSetDefault= findViewById(R.id.cvSetDefault)
        stepView= findViewById(R.id.stepView)
        llKeybaordSettings= findViewById(R.id.llKeybaordSettings)

        // Three labels; the indices passed to stepView.go in updateSetupState advance through
        // these steps.
        stepView.setSteps(listOf(
            "Enable",
            "Set Default",
            "Done"
        ))

        llKeybaordSettings.setOnClickListener(
            KeyboardSettingsClickListener(
                this
            )
        )

        setToolbarTitle("Keyboard")
        setToolbarAction(R.drawable.ic_remove_ads, RemoveAdsLaunchClickListener(this))

        inputMethodReceiver= InputMethodChangeReceiver()
        updateSetupState()

        cvStart.setOnClickListener(
            FlipClickListener(
                this
            )
        )
        cvEnable.setOnClickListener(
            InputMethodSettingsClickListener(
                this
            )
        )
        cvSetDefault.setOnClickListener(
            InputMethodPickerClickListener.instance
        )
    }

    /**
     * Picks the setup page from two facts: whether this keyboard is the default input method, and
     * whether ClipboardHelper reports it enabled. For example, enabled but not default shows child
     * 2 with the first step marked. Not enabled shows child 1 with no step marked.
     */
    fun updateSetupState() {
        val imm= App.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledInputList: MutableList<InputMethodInfo> = imm.getEnabledInputMethodList()

        // Equality with the secure setting below needs the same component string form, which
        // flattenToShortString produces for this service.
        val keyboardImeId=
            ComponentName(App.instance, KeyboardService::class.java).flattenToShortString()

        var isDefaultIme= INITIAL_FLAG==1

        // Checks whether this keyboard is the current default input method
        for(ime in enabledInputList){
            val activeId= Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            if(keyboardImeId==activeId){
                Log.e("Utils", ime.id)
                isDefaultIme = true
                break
            }
        }

        if (isDefaultIme){
            // Default already set: show the final page and advance every step, then mark the
            // StepView done.
            flipper.setDisplayedChild(3)
            stepView.go(1, true)
            stepView.go(2, true)
            stepView.go(3, true)
            stepView.done(true)

        }else{
            if (ClipboardHelper.isInputMethodEnabled()){
                flipper.setDisplayedChild(2)
                stepView.go(1, true)
            }else{
                flipper.setDisplayedChild(1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Exceptions from unregistering, for example when the receiver is not registered, are
            // printed instead of crashing onPause.
            unregisterReceiver(inputMethodReceiver)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        val changeFilter= IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        registerReceiver(inputMethodReceiver, changeFilter)

        // Re-checks the state on return, for example after visiting system input settings, since
        // no broadcast is received while paused.
        updateSetupState()
    }

    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Only ACTION_INPUT_METHOD_CHANGED triggers a refresh; a null or other action is
            // ignored.
            if (intent.action != null) {
                if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                    updateSetupState()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_keyboard
    }
}
