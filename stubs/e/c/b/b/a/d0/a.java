// Ads stand-in: short name of a native ad. a() destroy; b() advertiser, c() body, d() call to
// action, e() headline, f() icon, g() media content, h() price, j() star rating, k() store.
package e.c.b.b.a.d0;

import e.c.b.b.a.n_2;

public abstract class a {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract b_2 f();

    public abstract n_2 g();

    public abstract String h();

    public abstract Double j();

    public abstract String k();

    /** An image of the ad. */
    public abstract static class b_2 {
    }

    /** Short name of NativeAd.OnNativeAdLoadedListener (a = on native ad loaded). */
    public interface c_2 extends com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
        void a(a ad);

        @Override
        default void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
            a(nativeAd);
        }
    }
}
