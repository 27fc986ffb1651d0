/*
 * Runs background work with RxJava and reports results through callbacks: loading history,
 * translating text over HTTP, and loading the translator list from assets. Each public method
 * builds a Single on the io scheduler, delivers on Analytics.getScheduler(), and subscribes a
 * small observer that forwards to the caller's callback. translate reads the language preferences,
 * calls the network, logs an analytics event and may store a history row, in that order. One
 * lazily created instance is shared through getInstance.
 */
package app.task;

import android.util.Log;

import app.callback.EmptyObserver;
import app.callback.ResultCallback;
import app.callback.TranslationListener;
import app.history.model.HistoryModel;
import app.model.TranslatorInfo;
import app.network.NetworkRepo;
import app.prefs.AppPreferences;
import util.ClipboardHelper;

import com.bramevo.transaltor_simba.database.helper.AppDatabase;

import app.util.Analytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;


public class TranslateService {
    public static TranslateService instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static TranslateService getInstance() {
        if (instance == null) {
            instance = new TranslateService();
        }
        return instance;
    }

    public void getHistory(ResultCallback<List<HistoryModel>> callback) {
        Single.fromCallable((Callable<List<HistoryModel>>) HistoryLoader.INSTANCE).subscribeOn(Schedulers.io()).observeOn(Analytics.getScheduler()).subscribe(new HistoryObserver(this, callback));
    }

    public void translate(final String text, final TranslationListener listener) {
        Callable<String> task = new Callable<String>() { 
            @Override 
            public String call() {
                try {
                    StringBuilder result = new StringBuilder();
                    // The text is trimmed before encoding, while the untrimmed text is what goes
                    // into history.
                    String encodedEntry = URLEncoder.encode(text.trim(), "UTF-8");
                    // Source and target codes are read from the saved preferences on each call, so
                    // a change of language applies to the next request.
                    String url = NetworkRepo.url("https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + ClipboardHelper.getLanguageCode(AppPreferences.getSourceLanguage()) + "&tl=" + ClipboardHelper.getLanguageCode(AppPreferences.getTargetLanguage()) + "&dt=t&ie=UTF-8&ae=UTF-8&q=" + encodedEntry);
                    Log.e("AAA", url);
                    HttpResponse httpResponse = new DefaultHttpClient().execute(new HttpPost(url));
                    // A status other than 200 is reported as an error, and nothing is saved.
                    String translation = "";
                    if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                        Log.e("AAA", "Succcess");
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
                        // Lines are joined with no separator; once readLine returns null, the
                        // whole body is parsed.
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                Analytics.logEvent("Translation");
                                String response = result.toString();
                                try {
                                    StringBuilder sb2 = new StringBuilder();
                                    // The first element of the outer array holds one array per
                                    // segment, and the first item of each is appended; if it is
                                    // [["Hola ",...],["mundo",...]], the result is "Hola mundo".
                                    JSONArray segments = new JSONArray(response).getJSONArray(0);
                                    for (int i = 0; i < segments.length(); i++) {
                                        sb2.append(segments.getJSONArray(i).get(0).toString());
                                    }
                                    translation = sb2.toString();
                                } catch (Exception e) {
                                    // Without that structure, brackets are stripped and the text
                                    // before the first comma is kept, quote marks included:
                                    // [["Hola","Hello"]] gives "Hola" with its quotes.
                                    String stripped = response.replace("[", "").replace("]", "");
                                    Log.e("MY", stripped);
                                    translation = stripped.split(",")[0];
                                }
                                Log.e("AAA", result.toString());
                                break;
                            }
                            result.append(readLine);
                        }
                    } else {
                        Log.e("AAA", "Not Found");
                        throw new IOException("Not Found");
                    }
                    // History is written on this worker thread only when the preference is on.
                    if (AppPreferences.isSaveHistory()) {
                        HistoryModel historyModel = new HistoryModel();
                        historyModel.refresh();
                        historyModel.toText = translation;
                        historyModel.fromText = text;
                        // A failed insert makes the whole call fail, so the listener gets an error
                        // even though a translation was obtained.
                        AppDatabase.getInstance().historyDao().insert(historyModel);
                    }
                    return translation;
                } catch (Throwable e2) {
                    throw rethrow(e2);
                }
            }

            // Rethrows checked exceptions without wrapping them
            private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                // The cast to the type parameter is unchecked and erased, so the original
                // throwable propagates unchanged and Single.fromCallable delivers it to onError.
                throw (T) th;
            }
        };
        // The lookup runs on the io scheduler and results are delivered on the Analytics one; an
        // error passes only its message on.
        Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(Analytics.getScheduler()).subscribe(new EmptyObserver<String>() { 
            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
            }

            @Override
            public void onSuccess(String str) {
                listener.onSuccess(str);
            }
        });
    }

    /**
     * Loads the translator list from the assets on the io scheduler and hands it to the callback
     * on the main thread.
     */
    public void getOnlineTranslators(ResultCallback<ArrayList<TranslatorInfo>> callback) {
        Single.<ArrayList<TranslatorInfo>>fromCallable(new TranslatorsLoader(this)).subscribeOn(Schedulers.io()).observeOn(Analytics.getScheduler()).subscribe(new TranslatorsObserver(this, callback));
    }
}
