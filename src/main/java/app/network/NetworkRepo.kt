package app.network

import app.model.DictionaryEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.http.HttpStatus
import org.apache.http.client.methods.HttpGet
import org.apache.http.client.methods.HttpPost
import org.apache.http.client.methods.HttpUriRequest
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.util.EntityUtils
import org.json.JSONArray
import java.net.URLEncoder

/**
 * Language detection, the dictionary lookup and the translation parse. The calls switch to the IO
 * dispatcher themselves, so callers may stay on the main thread.
 */
object NetworkRepo {
    /**
     * The one setting for the servers' address: the system property "translator.base" (e.g.
     * "http://127.0.0.1:8080", set by the stand-in server) replaces the scheme and host of each real
     * address; unset, every call goes to its real host.
     */
    @JvmStatic
    fun url(realUrl: String): String {
        val base = System.getProperty("translator.base") ?: return realUrl
        return base + realUrl.substring(realUrl.indexOf('/', "https://".length))
    }

    /** Joins the translated chunk of each segment; if that fails, the text before the first comma, brackets removed. */
    fun parseTranslation(raw: String): String {
        return try {
            val segments = JSONArray(raw).getJSONArray(0)
            val sb = StringBuilder()
            // Element 0 of each segment is its translated text, and the rest of each segment is
            // ignored.
            for (i in 0 until segments.length()) sb.append(segments.getJSONArray(i).get(0).toString())
            sb.toString()
        } catch (e: Exception) {
            // Any exception, including a body that isn't an array, ends up here. For example,
            // "[x,y]" gives "x".
            raw.replace("[", "").replace("]", "").split(",")[0]
        }
    }

    suspend fun detectLanguage(text: String): NetworkResult<DetectResponse> = fetch(
        HttpPost(url("https://translation.googleapis.com/language/translate/v2/detect?q=" + URLEncoder.encode(text.trim(), "UTF-8")))
    ) { Gson().fromJson(it, DetectResponse::class.java) }

    /**
     * URLEncoder turns spaces into "+", which a path takes literally, so they become "%20": "ice
     * cream" gives "ice%20cream".
     */
    suspend fun getDictionary(word: String): NetworkResult<List<DictionaryEntry>> = fetch(
        HttpGet(url("https://api.dictionaryapi.dev/api/v2/entries/en/" + URLEncoder.encode(word.trim(), "UTF-8").replace("+", "%20")))
    ) { Gson().fromJson<List<DictionaryEntry>>(it, object : TypeToken<List<DictionaryEntry>>() {}.type) }

    private suspend fun <T> fetch(request: HttpUriRequest, parse: (String) -> T): NetworkResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val response = DefaultHttpClient().execute(request)
                val body = EntityUtils.toString(response.entity, "UTF-8")
                // Any status other than 200 becomes "Not Found" whatever its body says. A 200
                // whose body fails to parse throws, and is reported with the generic message
                // below.
                if (response.statusLine.statusCode == HttpStatus.SC_OK) NetworkResult.Success(parse(body))
                else NetworkResult.Failure("Not Found")
            } catch (e: Exception) {
                NetworkResult.Failure("Oops! something went wrong. Please try again later.")
            }
        }
}
