/*
 * Asks the network layer to detect a text's language and, on success, passes the first detection
 * of the first result to useDetectedLanguage. Failures and malformed responses both reach the
 * screen as Error events on the view model's channel. Once loading has been shown, it is hidden on
 * every path.
 */
package app.viewmodel

import app.util.Analytics
import app.network.NetworkRepo
import app.network.NetworkResult
import java.util.Objects

suspend fun TranslateViewModel.detectLanguage(text: String, viewModel: TranslateViewModel) {
    // Empty text returns before loading is shown.
    if (text.isEmpty()) return
    viewModel.mutableLoading.value = true
    when (val response = NetworkRepo.detectLanguage(text)) {
        is NetworkResult.Failure -> {
            viewModel.hide()
            viewModel.eventChannel.send(TranslateViewModel.TranslateResult.Error(response.error))
        }
        is NetworkResult.Success -> {
            // An empty detections list or a null data field throws here and ends up as the generic
            // error below.
            try {
                // The detected language becomes the source language; a missing entry is treated as
                // an error.
                viewModel.useDetectedLanguage(Objects.requireNonNull(response.value.data).detections[0][0].language)
            } catch (e: java.lang.Exception) {
                Analytics.logEvent("exception_in_translation")
                viewModel.eventChannel.send(TranslateViewModel.TranslateResult.Error("Oops! Some error occurred. Please try again later"))
            }
            viewModel.hide()
        }
    }
}
