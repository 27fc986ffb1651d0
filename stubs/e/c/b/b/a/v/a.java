// Ads stand-in: short name of an app-open ad. b = load: there is no ad to serve, so every load
// ends in no fill; c = show. a_2 = its load callback (onAdLoaded / onAdFailedToLoad).
package e.c.b.b.a.v;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import e.c.b.b.a.f_2;

public abstract class a {
    public static void b(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        LoadAdError error = LoadAdError.noFill();
        Log.i("AdsStandIn", "app open " + adUnitId + ": " + error);
        callback.onAdFailedToLoad(error);
    }

    public abstract void c(Activity activity);

    public abstract static class a_2 {
        public void onAdLoaded(a ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
