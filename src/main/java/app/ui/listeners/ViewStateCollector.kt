/*
 * Connects the view model's event flow to the translate screen.
 */
package app.ui.listeners

import android.util.Log
import app.viewmodel.TranslateViewModel.TranslateResult
import com.bramevo.transaltor_simba.ui.activities.TranslateActivity
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val activity: TranslateActivity) {
    /**
     * Suspends the caller for as long as the events flow keeps emitting.
     */
    suspend fun collect() {
        activity.mViewModel.events.collect(ViewStateHandler(activity))
    }

    class ViewStateHandler(private val activity: TranslateActivity) : FlowCollector<TranslateResult> {
        override suspend fun emit(value: TranslateResult) {
            // The when is used as a statement, so result types not listed here are ignored.
            when (value) {
                is TranslateResult.Error -> Log.e("TranslateActivity", value.message)
                TranslateResult.Idle -> {

                    val binding = activity.binding!!
                    // The overlay fades to full opacity over 1000 ms, and FadeOutRunnable runs
                    // when that fade ends.
                    binding.overlay.animate().alpha(1f).setDuration(1000)
                        .withEndAction(FadeOutRunnable(binding)).start()

                    // This runs straight away, not after the fade, because start() does not wait
                    // for the animation.
                    activity.refreshLanguageViews()
                }
            }
        }

    }
}
