/*
 * Shows an adaptive AdMob banner inside a container inflated from admob_banner_layout, setting up
 * and loading the ad once, in the constructor. Nothing is inflated or requested when the view is
 * drawn in the layout editor or when AppPreferences reports ads removed, so the frame stays empty.
 * The adSize getter turns the display width into density-independent units and asks the SDK for an
 * anchored adaptive size for the current orientation.
 */
package com.bramevo.transaltor_simba.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.bramevo.transaltor.R

import app.prefs.AppPreferences

class AdmobBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mContext: Context? = null
    var adView: AdView? = null

    init {
        // Skipping edit mode keeps layout previews from reading preferences or creating an AdView.
        if (!isInEditMode) {
            if (!AppPreferences.isRemoveAds()) {
                // mContext is only assigned on this branch, and adSize reads it, so the size can
                // be computed only after this line.
                mContext = context
                val inflater = LayoutInflater.from(context)
                val view: View = inflater.inflate(R.layout.admob_banner_layout, this, true)
                val adContainer: FrameLayout = view.findViewById(R.id.ad_view_container)
                adView = AdView(mContext!!)
                adView!!.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                adContainer.addView(adView)
                val adRequest: AdRequest = AdRequest.Builder().build()
                // The size is set before loadAd because a request needs a sized AdView.
                adView!!.setAdSize(adSize)
                adView!!.loadAd(adRequest)
            }
        }
    }

    @get:SuppressLint("VisibleForTests")
    private val adSize: AdSize
        get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display: Display = (mContext as Activity?)!!
                .windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val adWidthPixels: Float = outMetrics.widthPixels.toFloat()
            val density: Float = outMetrics.density
            // Worked case: 1080 px at density 2.75 gives 392.7, truncated by toInt to 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            // Get adaptive ad size and return for setting on the ad view.
            val bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                mContext!!,
                adWidth
            )

            return bannerSize
        }

}
