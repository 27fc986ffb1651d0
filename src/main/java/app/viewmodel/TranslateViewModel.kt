/*
 * Translates text through a web translation endpoint and, when allowed, stores each result in the
 * history database. launchDetectLanguage sets the source language from detection before starting
 * translate, which reads source and target from preferences when it builds the URL. Results reach
 * the screen two ways: translated text through translatedTextLive, and one-off Idle or Error
 * events through a channel read as a flow. Network and database work runs on the IO dispatcher,
 * while LiveData and the channel are touched back in viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.Analytics
import app.history.model.HistoryModel
import app.network.NetworkRepo
import app.network.NetworkResult
import app.lang.LanguageCodes
import app.prefs.AppPreferences
import app.ui.base.LoadingViewModel
import util.ClipboardHelper
import com.bramevo.transaltor_simba.database.helper.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLEncoder
import org.apache.http.HttpStatus
import org.apache.http.client.methods.HttpPost
import org.apache.http.impl.client.DefaultHttpClient

class TranslateViewModel : LoadingViewModel() {

    sealed class TranslateResult {
        object Idle : TranslateResult()
        data class Error(val message: String) : TranslateResult()
    }

    /**
     * The channel is unbuffered, so each send suspends until the screen's flow collector takes the
     * event.
     */
    val eventChannel = Channel<TranslateResult>()
    val events = eventChannel.receiveAsFlow()

    private val translatedText = MutableLiveData<String>()

    val translatedTextLive: LiveData<String>
        get() = translatedText

    /**
     * Detects the language of the text, then translates it; empty text does neither.
     */
    fun launchDetectLanguage(text: String): Job = viewModelScope.launch {
        detectLanguage(text, this@TranslateViewModel)
        // translate launches its own coroutine, so this job ends without waiting for the
        // translation.
        if (text.isNotEmpty()) translate(text)
    }

    /**
     * A detected language the app knows becomes the source language, and the screen is told to
     * refresh its labels.
     */
    suspend fun useDetectedLanguage(code: String) {
        // The map's keys are names and its values are codes, so this takes the first name whose
        // code matches. An unknown code returns without changing anything or sending an event.
        val name = LanguageCodes.getInstance().languageCodes.entries.firstOrNull { it.value == code }?.key ?: return
        AppPreferences.setSourceLanguage(name)
        eventChannel.send(TranslateResult.Idle)
    }

    fun translate(fromText: String): Job {
        return viewModelScope.launch {
            mutableLoading.value = true
            val result = withContext(Dispatchers.IO) {
                try {
                    val builder = StringBuilder()
                    // Characters up to the space, control codes included, are trimmed from both
                    // ends before encoding; for example "  hi there\n" becomes "hi+there".
                    val encodedText = URLEncoder.encode(fromText.trim { it <= ' ' }, "UTF-8")

                    val url =
                        NetworkRepo.url("https://translate.googleapis.com/translate_a/single?client=gtx&sl="
                                + ClipboardHelper.getLanguageCode(AppPreferences.getSourceLanguage())
                                + "&tl=" + ClipboardHelper.getLanguageCode(AppPreferences.getTargetLanguage())
                                + "&dt=t&ie=UTF-8&ae=UTF-8&q=" + encodedText)
                    Log.e("AAA", url)
                    val httpClient = DefaultHttpClient()
                    val request = HttpPost(url)

                    val response = httpClient.execute(request)
                    // Only a 200 status is read; any other status becomes a Not Found failure.
                    if (response.statusLine.statusCode == HttpStatus.SC_OK) {
                        Log.e("AAA", "Success")

                        val reader = BufferedReader(
                            InputStreamReader(
                                response.entity.content
                            )
                        )
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            builder.append(line)
                        }

                        val convertedValue = builder.toString()

                        val finalTranslation = NetworkRepo.parseTranslation(convertedValue)

                        // History is written on this IO thread before the result is returned, and
                        // only when the preference allows it.
                        if (AppPreferences.isSaveHistory()) {
                            val historyModel: HistoryModel = HistoryModel()
                            historyModel.refresh()
                            historyModel.toText = finalTranslation
                            historyModel.fromText = fromText
                            AppDatabase
                                .getInstance()
                                .historyDao()
                                .insert(historyModel)
                        }

                        Analytics.logEventWithParam("Translation", fromText)
                        Log.e("AAA", builder.toString())
                        return@withContext NetworkResult.Success(finalTranslation)
                    } else {
                        Log.e("AAA", "Not Found")
                        // The translation event is logged on this failure too.
                        Analytics.logEventWithParam("Translation", fromText)
                        return@withContext NetworkResult.Failure("Not Found")
                    }
                } catch (e: Exception) {
                    return@withContext NetworkResult.Failure("Oops! something went wrong. Please try again later.")
                }
            }
            // This runs back on viewModelScope's main dispatcher, so LiveData can be set directly.
            when (result) {
                is NetworkResult.Failure -> {
                    hide()
                    eventChannel.send(TranslateResult.Error(result.error))
                }

                is NetworkResult.Success -> {
                    hide()
                    // Throws if the parsed translation is null.
                    translatedText.value = result.value!!
                }
            }
        }
    }
}
