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
     * Callback that fills the native ad layout once an ad has loaded.
     */
    public final AdmobNativeAdMedia This;

    public NativeAdPopulator(AdmobNativeAdMedia This) {
        this.This = This;
    }

    /**
     * Keeps the ad, then either releases it if the host was destroyed or binds every asset view
     * and registers the ad.
     */
    @Override
    public final void a(e.c.b.b.a.d0.a ad) {
        AdmobNativeAdMedia This = this.This;
        Intrinsics.checkNotNullParameter(This, "this$0");
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Stored even when destroyed so the field always points at the latest loaded ad.
        This.nativeAd = ad;
        if (This.destroyed) {
            // The host is gone, so the ad is released instead of shown.
            ad.a();
        } else {
            e_2 adLoader = This.adLoader;
            if (adLoader == null) {
                // Throws if the loader was never set; this is a late-init field.
                Intrinsics.throwUninitializedPropertyAccessException("adLoader");
                throw null;
            }
            // Only fill the views once the loader is no longer loading
            boolean loading;
            // A failed loading check counts as not loading, so the ad is still shown.
            try {
                loading = adLoader.c.g();
            } catch (RemoteException e) {
                vf0.h("Failed to check if ad is loading.", e);
                loading = false;
            }
            // While more ads are still loading, nothing is bound and the placeholder keeps
            // showing.
            if (!loading) {
                ShimmerFrameLayout shimmerFrameLayout = This.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    // Stops the shimmer only if it is running, then clears the flag so it is not
                    // stopped twice.
                    if (shimmerFrameLayout.isShimmerVisible()) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                        shimmerFrameLayout.invalidate();
                    }
                }
                // The host becomes visible before its child views are filled.
                This.setVisibility(View.VISIBLE);
                FrameLayout frameLayout = This.adView;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById = frameLayout.findViewById(R.id.ad_headline);
                // Each asset view is optional in the layout; a missing id skips that asset without
                // failing.
                if (findViewById != null) {
                    TextView textView = (TextView) findViewById;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        textView.setText(nativeAd.e());
                        NativeAdView nativeAdView = This.adView;
                        if (nativeAdView != null) {
                            nativeAdView.setHeadlineView(textView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout2 = This.adView;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById2 = frameLayout2.findViewById(R.id.ad_body);
                if (findViewById2 != null) {
                    TextView textView2 = (TextView) findViewById2;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        textView2.setText(nativeAd.c());
                        NativeAdView nativeAdView2 = This.adView;
                        if (nativeAdView2 != null) {
                            nativeAdView2.setBodyView(textView2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout3 = This.adView;
                if (frameLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                // The AdChoices view only needs registering; it gets no content from the ad.
                View findViewById3 = frameLayout3.findViewById(R.id.adChoiceView);
                if (findViewById3 != null) {
                    AdChoicesView choicesView = (AdChoicesView) findViewById3;
                    NativeAdView nativeAdView3 = This.adView;
                    if (nativeAdView3 != null) {
                        nativeAdView3.setAdChoicesView(choicesView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                }
                FrameLayout frameLayout4 = This.adView;
                if (frameLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById4 = frameLayout4.findViewById(R.id.ad_price);
                if (findViewById4 != null) {
                    TextView textView3 = (TextView) findViewById4;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        textView3.setText(nativeAd.h());
                        NativeAdView nativeAdView4 = This.adView;
                        if (nativeAdView4 != null) {
                            nativeAdView4.setPriceView(textView3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout5 = This.adView;
                if (frameLayout5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById5 = frameLayout5.findViewById(R.id.ad_store);
                if (findViewById5 != null) {
                    TextView textView4 = (TextView) findViewById5;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        textView4.setText(nativeAd.k());
                        NativeAdView nativeAdView5 = This.adView;
                        if (nativeAdView5 != null) {
                            nativeAdView5.setStoreView(textView4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout6 = This.adView;
                if (frameLayout6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById6 = frameLayout6.findViewById(R.id.ad_call_to_action);
                if (findViewById6 != null) {
                    TextView textView5 = (TextView) findViewById6;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        textView5.setText(nativeAd.d());
                        NativeAdView nativeAdView6 = This.adView;
                        if (nativeAdView6 != null) {
                            nativeAdView6.setCallToActionView(textView5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                FrameLayout frameLayout7 = This.adView;
                if (frameLayout7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById7 = frameLayout7.findViewById(R.id.ad_app_icon);
                if (findViewById7 != null) {
                    ImageView imageView = (ImageView) findViewById7;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        // The icon is optional on an ad; without one the image view is left as is
                        // and not registered.
                        if (nativeAd.f() != null) {
                            e.c.b.b.a.d0.a iconAd = This.nativeAd;
                            if (iconAd != null) {
                                e.c.b.b.a.d0.a.b_2 icon = iconAd.f();
                                Intrinsics.checkNotNull(icon);
                                // The icon is cast to the concrete implementation to read its
                                // drawable.
                                imageView.setImageDrawable(((t80) icon).b);
                                NativeAdView nativeAdView7 = This.adView;
                                if (nativeAdView7 != null) {
                                    nativeAdView7.setIconView(imageView);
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
                FrameLayout frameLayout8 = This.adView;
                if (frameLayout8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById8 = frameLayout8.findViewById(R.id.ad_stars);
                if (findViewById8 != null) {
                    RatingBar ratingBar = (RatingBar) findViewById8;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        // The star rating is optional; it is applied only when the ad supplies
                        // one, narrowed from double to float.
                        if (nativeAd.j() != null) {
                            e.c.b.b.a.d0.a ratingAd = This.nativeAd;
                            if (ratingAd != null) {
                                Double rating = ratingAd.j();
                                Intrinsics.checkNotNull(rating);
                                ratingBar.setRating((float) rating.doubleValue());
                                NativeAdView nativeAdView8 = This.adView;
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
                FrameLayout frameLayout9 = This.adView;
                if (frameLayout9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                View findViewById9 = frameLayout9.findViewById(R.id.ad_advertiser);
                if (findViewById9 != null) {
                    TextView textView6 = (TextView) findViewById9;
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                    if (nativeAd != null) {
                        textView6.setText(nativeAd.b());
                        NativeAdView nativeAdView9 = This.adView;
                        if (nativeAdView9 != null) {
                            nativeAdView9.setAdvertiserView(textView6);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                        throw null;
                    }
                }
                // Media binding is wrapped so that a failure here is only logged and the ad is
                // still registered below.
                try {
                    FrameLayout frameLayout10 = This.adView;
                    if (frameLayout10 != null) {
                        View findViewById10 = frameLayout10.findViewById(R.id.ad_media);
                        if (findViewById10 != null) {
                            MediaView mediaView = (MediaView) findViewById10;
                            mediaView.setVisibility(View.VISIBLE);
                            NativeAdView nativeAdView10 = This.adView;
                            if (nativeAdView10 != null) {
                                nativeAdView10.setMediaView(mediaView);
                                e.c.b.b.a.d0.a nativeAd = This.nativeAd;
                                if (nativeAd != null) {
                                    n_2 videoController = nativeAd.g();
                                    // Media content may be absent; the media view then shows with
                                    // no content set.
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
                    e.printStackTrace();
                    Analytics.log("Native Ad Exception " + e);
                }
                // Must come last: registering the ad after all asset views are assigned lets the
                // SDK track each of them.
                NativeAdView nativeAdView11 = This.adView;
                if (nativeAdView11 != null) {
                    e.c.b.b.a.d0.a nativeAd = This.nativeAd;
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
