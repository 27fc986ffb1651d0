/*
 * Static helpers with no shared state: clipboard read and write, checks on running services,
 * enabled input methods and the network, keyboard hiding, duration formatting, language-code
 * lookup and boxing ints into a list. The helpers that fetch a system service need App.instance to
 * be set before they are called.
 */
package util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import app.util.Analytics;
import app.lang.LanguageCodes;

import com.bramevo.transaltor_simba.App;

import java.util.ArrayList;

public class ClipboardHelper {
    /**
     * Returns true when a running service's component class name equals the fully qualified name
     * of cls; MAX_VALUE asks for the list without a count limit.
     */
    public static boolean isServiceRunning(Class<?> cls) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) App.instance.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the part below one second, then splits the rest into zero-padded minutes and seconds;
     * 125000 ms gives 125 s, printed as "02:05". Minutes don't wrap at an hour, so 3600000 gives
     * "60:00".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d", Long.valueOf(seconds / 60)) + ":" + String.format("%02d", Integer.valueOf((int) (seconds % 60)));
    }

    public static void copyToClipboard(String text) {
        ((ClipboardManager) App.instance.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Translator", text));
        Analytics.showToast(App.instance, "Text Copied");
    }

    public static String getClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) App.instance.getSystemService("clipboard");
        // Any failure, including an empty clipboard where getPrimaryClip returns null, is logged
        // and becomes an empty string; coerceToText also turns URI or intent clips into text.
        try {
            return clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(App.instance).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the code LanguageCodes maps the language name to, or an empty string when the name is
     * null or absent.
     */
    public static String getLanguageCode(String languageName) {
        if (languageName == null) {
            return "";
        }
        LanguageCodes languageCodes = LanguageCodes.getInstance();
        return languageCodes.languageCodes.containsKey(languageName) ? languageCodes.languageCodes.get(languageName) : "";
    }

    public static void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static ArrayList<Integer> toIntList(int... values) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // An empty argument list yields an empty list.
        for (int i : values) {
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList;
    }

    /**
     * The device counts as online if any network reports CONNECTED; a missing manager or a null
     * network array gives false.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.instance.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        if (allNetworkInfo != null) {
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isInputMethodEnabled() {
        String packageName = App.instance.getPackageName();
        // "Enabled" means switched on in system settings, not the input method now in use; any
        // enabled input method from this app's own package counts.
        for (InputMethodInfo inputMethodInfo : ((InputMethodManager) App.instance.getSystemService("input_method")).getEnabledInputMethodList()) {
            if (inputMethodInfo.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
