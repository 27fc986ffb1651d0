/*
 * Keeps one dialog at a time in the shared dialog field and dismisses the old one before each new
 * one. showLanguageSelection builds a sorted, searchable language list from LanguageCodes and
 * marks the current choice. Picks are routed to the caller's callback through
 * CallbackForwardingListener, and typing re-filters the list. showLoadingDialog shows a spinning
 * wheel until dismissDialog runs.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import app.lang.LanguageCodes
import app.util.Analytics
import app.model.SortableText
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.ui.adapter.LanguageAdapter

enum class DialogManager {
    INSTANCE;

    @JvmField var dialog: Dialog? = null;

    fun dismissDialog() {
        try {
            dialog?.let {
                if(it.isShowing){
                    it.dismiss();
                }
            }
            dialog = null;
        } catch (e: IllegalArgumentException) {
            e.printStackTrace();
        }
    }
    fun showLanguageSelection(context: Context, selected: String,isForKeyboard:Boolean,callback : ResultCallback<in SortableText>) {
        // On API 26 and later, keyboard use needs overlay permission because the dialog is shown
        // as an overlay window; without it the user gets a toast and no dialog opens.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O&&isForKeyboard&&!Settings.canDrawOverlays(context)) {
            Analytics.showToast(context, "Please " + "Allow overlay permission from Keyboard Settings")
            return;
        }
        dismissDialog()
        dialog = Dialog(context, R.style.actionSheetTheme)
        val fullDialog = dialog!!
        fullDialog.setContentView(R.layout.dialog_language_selection);
        if(isForKeyboard){
            // From API 26 overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
            // TYPE_PHONE.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                fullDialog.window!!.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }else{
                fullDialog.window!!.setType(WindowManager.LayoutParams.TYPE_PHONE)
            }
        }
            val etSearch = fullDialog.findViewById<AppCompatEditText>(R.id.etSearch)
            val rvLangList = fullDialog.findViewById<RecyclerView>(R.id.rvLanguages)
            rvLangList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvLangList.setHasFixedSize(true)
            val adapter = LanguageAdapter()
            rvLangList.adapter = adapter
            adapter.listener = CallbackForwardingListener(callback,this)
            val languageNames = ArrayList<SortableText>()
            val languageCodeMap = LanguageCodes.getInstance().languageCodes
            for (languageName in languageCodeMap.keys) {
                val lang = SortableText(languageName)
                // Only the name equal to selected is flagged, so the adapter can highlight it.
                if (languageName == selected) lang.flagged = true
                languageNames.add(lang)
            }
            // Sorted by SortableText's own ordering before it is copied into both lists, so the
            // full list and the first filtered view start the same.
            languageNames.sort()
            adapter.allLanguages.clear()
            adapter.allLanguages.addAll(languageNames)
            adapter.filteredLanguages.clear()
            adapter.filteredLanguages.addAll(languageNames)
            adapter.notifyDataSetChanged()
            etSearch.addTextChangedListener(SearchTextWatcher(adapter));
        fullDialog.show()
    }

    fun showLoadingDialog(context: Context?) {
        dismissDialog()
        dialog = Dialog(context!!, R.style.actionSheetTheme)
        val fullDialog = dialog!!
        fullDialog.setContentView(R.layout.dialog_loader);
        val ivWheel :ImageView = fullDialog.findViewById(R.id.ivWheel)
        // Turns a full circle about the view's centre, once every 1000 ms at constant speed, and
        // repeats while the dialog is shown.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.setRepeatCount(Animation.INFINITE)
        rotateAnimation.setDuration(1000)
        rotateAnimation.setInterpolator(LinearInterpolator())
        ivWheel.startAnimation(rotateAnimation)
        fullDialog.show()
    }
}
