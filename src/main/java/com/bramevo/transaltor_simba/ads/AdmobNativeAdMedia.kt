/*
 * Hosts a native AdMob ad in a frame that begins hidden and observes its owner's lifecycle when
 * its context is a LifecycleOwner. On each resume, loadAd inflates a fresh NativeAdView from
 * layoutId, starts its shimmer placeholder, makes it the frame's only child and starts an
 * AdLoader. A NativeAdPopulator and a NativeAdErrorListener built around this frame handle its
 * results. Without a network connection the frame is hidden instead. On destroy the frame only
 * sets the destroyed flag.
 */
package com.bramevo.transaltor_simba.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.App

import app.ads.admob.NativeAdErrorListener
import app.ads.admob.NativeAdPopulator
import util.ClipboardHelper

class AdmobNativeAdMedia(mContext: Context, attrs: AttributeSet) :
    FrameLayout(mContext, attrs), LifecycleObserver {
    val TAG: String = "AdmobNativeAdSetup"
    /**
     * Replaced by a new loader on every loadAd call.
     */
    @JvmField var adLoader: AdLoader? = null
    @JvmField var destroyed = false

    /**
     * lateinit: reading it before a loadAd call that found a network throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adView: NativeAdView
    @JvmField var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Set to native_ad_history_screen in init; since loadAd reads it on each call, changing it
     * affects the next load.
     */
    var layoutId: Int = 0

    @JvmField var nativeAd: e.c.b.b.a.d0.a? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        App.getAppColor(R.color.colorWhite)
        layoutId = R.layout.native_ad_history_screen
        this.visibility = GONE
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }


    fun loadAd() {
        if (ClipboardHelper.isNetworkConnected()) {
            adView = LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
            shimmerLayout = adView.findViewById(R.id.shimmerView)
            shimmerLayout?.startShimmer()
            this.visibility = VISIBLE
            // Clearing first means repeated resumes leave only the newest ad view instead of
            // stacking them.
            removeAllViews()
            addView(adView)
            // Video ads start muted and ask for custom playback controls.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .setCustomControlsRequested(true)
                .build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            val builder = AdLoader.Builder(
                context, "ca-app-pub-0000000000000000/1111111111"
            )
            // The populator and the error listener both receive this frame, whose fields are
            // public for them to use.
            adLoader = builder.forNativeAd(NativeAdPopulator(this@AdmobNativeAdMedia))
                .withAdListener(NativeAdErrorListener(this@AdmobNativeAdMedia)).withNativeAdOptions(
                    adOptions
                ).build()
            // Start loading ads here...
            adLoader?.loadAd(
                AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build()
            )
        } else {
            this.visibility = GONE
        }

    }

    /**
     * Called through the observer registered in init; it only records destruction and does not
     * stop a running load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyed = true
        Log.e(TAG, "Native Ad Destroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.e(TAG, "Native Ad Resume")
        // Every resume, including the first one after creation, starts a new request.
        loadAd()
    }


}
