/*
 * Fills a native ad layout once an ad object arrives through a(). The constructor stores the
 * AdmobNativeAdMedia whose fields a() reads and writes: nativeAd, destroyed, adLoader,
 * shimmerLayout and adView. If the holder is destroyed, the incoming ad has a() called on it and
 * nothing is shown. Otherwise, once g() on the loader reports false, the shimmer is stopped and
 * the holder is made visible. Each slot present in adView is then filled from nativeAd and
 * registered with the ad view, and setNativeAd binds the ad last.
 */
package app.ads.admob;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.Analytics;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ads.AdmobNativeAdMedia;

import e.c.b.b.a.e_2;
import e.c.b.b.a.n_2;
import e.c.b.b.j.a.t80;
import e.c.b.b.j.a.vf0;

import kotlin.jvm.internal.Intrinsics;

// class to populate admob native ad

public final class NativeAdPopulator implements e.c.b.b.a.d0.a.c_2 {
    /**
     * Shared with the callback: a() writes nativeAd into it and reads its destroyed flag,
     * adLoader, shimmerLayout and adView on every call.
     */
    public final AdmobNativeAdMedia adMedia;

    public NativeAdPopulator(AdmobNativeAdMedia adMedia) {
        this.adMedia = adMedia;
    }

    /**
     * Sole entry point, run with the incoming ad; returns nothing and works only through adMedia.
     * A null adLoader, adView or nativeAd throws, except inside the media block, where the failure
     * is caught.
     */
    @Override
    public final void a(e.c.b.b.a.d0.a ad) {
        AdmobNativeAdMedia adMedia = this.adMedia;
        // Both checks throw at once if adMedia or ad is null, before any field is written.
        Intrinsics.checkNotNullParameter(adMedia, "this$0");
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Stored before the destroyed test, so even an ad that is never shown stays referenced
        // from adMedia.
        adMedia.nativeAd = ad;
        // A destroyed holder never displays a late ad; a() is called on the ad instead of
        // populating any view.
        if (adMedia.destroyed) {
            ad.a();
        } else {
            e_2 adLoader = adMedia.adLoader;
            // adLoader must be assigned before an ad arrives; a null value throws
            // UninitializedPropertyAccessException naming the field, and the same pattern guards
            // every later read of adView and nativeAd.
            if (adLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adLoader");
                throw null;
            }
            // Only fill the views once the loader is no longer loading
            boolean loading;
            // A RemoteException from g() is handed to vf0.h and treated as not loading, so in that
            // case the views are still filled.
            try {
                loading = adLoader.c.g();
            } catch (RemoteException e) {
                vf0.h("Failed to check if ad is loading.", e);
                loading = false;
            }
            // While g() reports true the method ends here: no view is touched, and the holder's
            // visibility stays as it was.
            if (!loading) {
                ShimmerFrameLayout shimmerFrameLayout = adMedia.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    // Only a visible shimmer is stopped and hidden; invalidate requests a redraw
                    // so the hidden placeholder is gone on the next frame. A null shimmerLayout
                    // skips this step.
                    if (shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                        shimmerFrameLayout.invalidate();
                    }
                }
                // The holder is shown before its slots are filled, so all the filling below
                // happens on a visible view.
                adMedia.setVisibility(View.VISIBLE);
                FrameLayout frameLayout = adMedia.adView;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                // Each slot follows one shape: find it by id, skip it if the layout lacks it, cast
                // it, set its content from nativeAd, then register it with adView. A slot of the
                // wrong view type throws ClassCastException, which is caught only in the media
                // block.
                View headlineSlot = frameLayout.findViewById(R.id.ad_headline);
                if (headlineSlot != null) {
                    TextView headlineView = (TextView) headlineSlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        headlineView.setText(nativeAd.e());
                        NativeAdView nativeAdView = adMedia.adView;
                        if (nativeAdView != null) {
                            nativeAdView.setHeadlineView(headlineView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout2 = adMedia.adView;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                // Text slots take their content unconditionally when the view exists: the body
                // gets c(), price h(), store k(), call to action d() and advertiser b().
                View bodySlot = frameLayout2.findViewById(R.id.ad_body);
                if (bodySlot != null) {
                    TextView bodyView = (TextView) bodySlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        bodyView.setText(nativeAd.c());
                        NativeAdView nativeAdView2 = adMedia.adView;
                        if (nativeAdView2 != null) {
                            nativeAdView2.setBodyView(bodyView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout3 = adMedia.adView;
                if (frameLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View adChoicesSlot = frameLayout3.findViewById(R.id.adChoiceView);
                if (adChoicesSlot != null) {
                    // The AdChoices slot is only registered with adView; no content from nativeAd
                    // is set on it.
                    AdChoicesView choicesView = (AdChoicesView) adChoicesSlot;
                    NativeAdView nativeAdView3 = adMedia.adView;
                    if (nativeAdView3 != null) {
                        nativeAdView3.setAdChoicesView(choicesView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                }
                FrameLayout frameLayout4 = adMedia.adView;
                if (frameLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View priceSlot = frameLayout4.findViewById(R.id.ad_price);
                if (priceSlot != null) {
                    TextView priceView = (TextView) priceSlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        priceView.setText(nativeAd.h());
                        NativeAdView nativeAdView4 = adMedia.adView;
                        if (nativeAdView4 != null) {
                            nativeAdView4.setPriceView(priceView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout5 = adMedia.adView;
                if (frameLayout5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View storeSlot = frameLayout5.findViewById(R.id.ad_store);
                if (storeSlot != null) {
                    TextView storeView = (TextView) storeSlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        storeView.setText(nativeAd.k());
                        NativeAdView nativeAdView5 = adMedia.adView;
                        if (nativeAdView5 != null) {
                            nativeAdView5.setStoreView(storeView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout6 = adMedia.adView;
                if (frameLayout6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View callToActionSlot = frameLayout6.findViewById(R.id.ad_call_to_action);
                if (callToActionSlot != null) {
                    TextView callToActionView = (TextView) callToActionSlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        callToActionView.setText(nativeAd.d());
                        NativeAdView nativeAdView6 = adMedia.adView;
                        if (nativeAdView6 != null) {
                            nativeAdView6.setCallToActionView(callToActionView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout7 = adMedia.adView;
                if (frameLayout7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View iconSlot = frameLayout7.findViewById(R.id.ad_app_icon);
                if (iconSlot != null) {
                    ImageView iconView = (ImageView) iconSlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        // The icon is optional: when f() returns null the icon view is neither
                        // given a drawable nor registered, and it keeps whatever the layout gave
                        // it.
                        if (nativeAd.f() != null) {
                            e.c.b.b.a.d0.a iconAd = adMedia.nativeAd;
                            if (iconAd != null) {
                                // f() is called a second time for the value after the null test,
                                // and checkNotNull throws NullPointerException if that call
                                // returns null.
                                e.c.b.b.a.d0.a.b_2 icon = iconAd.f();
                                Intrinsics.checkNotNull(icon);
                                // The icon is cast to t80 and its b field is used as the drawable;
                                // any other b_2 implementation would throw ClassCastException
                                // here.
                                iconView.setImageDrawable(((t80) icon).b);
                                NativeAdView nativeAdView7 = adMedia.adView;
                                if (nativeAdView7 != null) {
                                    nativeAdView7.setIconView(iconView);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout8 = adMedia.adView;
                if (frameLayout8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View starsSlot = frameLayout8.findViewById(R.id.ad_stars);
                if (starsSlot != null) {
                    RatingBar ratingBar = (RatingBar) starsSlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        // The star rating is optional as well; when j() returns null the RatingBar
                        // is neither set nor registered.
                        if (nativeAd.j() != null) {
                            e.c.b.b.a.d0.a ratingAd = adMedia.nativeAd;
                            if (ratingAd != null) {
                                Double rating = ratingAd.j();
                                Intrinsics.checkNotNull(rating);
                                // The Double is narrowed to float before it reaches the bar; for
                                // example, a rating of 4.5 becomes 4.5f.
                                ratingBar.setRating((float) rating.doubleValue());
                                NativeAdView nativeAdView8 = adMedia.adView;
                                if (nativeAdView8 != null) {
                                    nativeAdView8.setStarRatingView(ratingBar);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout9 = adMedia.adView;
                if (frameLayout9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View advertiserSlot = frameLayout9.findViewById(R.id.ad_advertiser);
                if (advertiserSlot != null) {
                    TextView advertiserView = (TextView) advertiserSlot;
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        advertiserView.setText(nativeAd.b());
                        NativeAdView nativeAdView9 = adMedia.adView;
                        if (nativeAdView9 != null) {
                            nativeAdView9.setAdvertiserView(advertiserView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                // Only the media setup sits in a try. Any exception here, including a wrong slot
                // type or a null adView or nativeAd, is printed and sent to Analytics.log, and
                // control still reaches setNativeAd below.
                try {
                    FrameLayout frameLayout10 = adMedia.adView;
                    if (frameLayout10 != null) {
                        View mediaSlot = frameLayout10.findViewById(R.id.ad_media);
                        if (mediaSlot != null) {
                            MediaView mediaView = (MediaView) mediaSlot;
                            // The media view is made visible and registered before its content is
                            // looked up.
                            mediaView.setVisibility(View.VISIBLE);
                            NativeAdView nativeAdView10 = adMedia.adView;
                            if (nativeAdView10 != null) {
                                nativeAdView10.setMediaView(mediaView);
                                e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                                if (nativeAd != null) {
                                    n_2 videoController = nativeAd.g();
                                    // Media content is attached only when g() returns a value; the
                                    // FIT_CENTER scale type is set either way.
                                    if (videoController != null) {
                                        mediaView.setMediaContent(videoController);
                                    }
                                    mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adView");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                } catch (Exception e) {
                    // printStackTrace writes to standard error, and the analytics message carries
                    // the exception's toString.
                    e.printStackTrace();
                    Analytics.log("Native Ad Exception " + e);
                }
                // Binding comes after every slot has been registered, so adView receives the ad
                // with its headline, body, media and other views already attached. It runs even
                // when media setup failed.
                NativeAdView nativeAdView11 = adMedia.adView;
                if (nativeAdView11 != null) {
                    e.c.b.b.a.d0.a nativeAd = adMedia.nativeAd;
                    if (nativeAd != null) {
                        nativeAdView11.setNativeAd(nativeAd);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
            }
        }
    }
}
