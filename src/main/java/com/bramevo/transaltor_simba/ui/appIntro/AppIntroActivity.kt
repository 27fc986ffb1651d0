/*
 * Runs the first-launch introduction as a swipeable pager of five slide fragments, with dot
 * indicators and skip and next controls. initViews wires the views and the click listeners, then
 * fills the adapter. Both listeners receive this activity. finishOnboarding stores FIRST_LAUNCH as
 * false, opens the home screen through Analytics.openHomeActivity and closes the intro.
 */
package com.bramevo.transaltor_simba.ui.appIntro

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.prefs.AppPreferences
import app.ui.adapter.IntroPagerAdapter
import app.ui.intro.AdsSlideFragment
import app.ui.intro.AppIntroNextClickListener
import app.ui.intro.AppIntroSkipClickListener
import app.ui.intro.HistorySlideFragment
import app.ui.intro.ImageTranslationSlideFragment
import app.ui.intro.KeyboardSlideFragment
import app.ui.intro.TranslateSlideFragment
import com.google.android.material.tabs.TabLayout
import com.bramevo.transaltor.R
import com.bramevo.transaltor_simba.ui.base.BaseActivity
import app.util.Analytics

class AppIntroActivity : BaseActivity() {
    lateinit var mCurrentActivity: AppIntroActivity
    lateinit var myPagerAdapter: IntroPagerAdapter

    lateinit var viewPager: ViewPager
    lateinit var ivNext: ImageView
    lateinit var tvSkip: TextView
    lateinit var tabDots: TabLayout

    override fun initViews() {
        // Keeps this activity so finishOnboarding can hand it to Analytics.openHomeActivity.
        mCurrentActivity= this
        viewPager= findViewById(R.id.viewPager)
        tabDots= findViewById(R.id.tabDots)
        tvSkip= findViewById(R.id.tvSkip)
        ivNext= findViewById(R.id.ivNext)

        // With autoRefresh set to true, the TabLayout rebuilds its dots whenever the adapter
        // reports a data change, so the dots can follow pages added after this call.
        tabDots.setupWithViewPager(viewPager,true)

        tvSkip.setOnClickListener(
            AppIntroSkipClickListener(
                this
            )
        )
        ivNext.setOnClickListener(
            AppIntroNextClickListener(
                this
            )
        )

        // Pages appear in the order they are added below: translate, history, image translation,
        // keyboard, then ads, and each one gets an empty arguments Bundle.
        myPagerAdapter= IntroPagerAdapter(supportFragmentManager)
        viewPager.adapter= myPagerAdapter
        var fragment: Fragment= TranslateSlideFragment()
        fragment.arguments= Bundle()
        myPagerAdapter.addFragment(fragment)

        fragment= HistorySlideFragment()
        fragment.arguments= Bundle()
        myPagerAdapter.addFragment(fragment)

        fragment= ImageTranslationSlideFragment()
        fragment.arguments= Bundle()
        myPagerAdapter.addFragment(fragment)

        fragment= KeyboardSlideFragment()
        fragment.arguments= Bundle()
        myPagerAdapter.addFragment(fragment)

        fragment= AdsSlideFragment()
        fragment.arguments= Bundle()
        myPagerAdapter.addFragment(fragment)
    }

    fun finishOnboarding(){
        // commit() writes the flag synchronously, before the home screen opens and this activity
        // finishes.
        AppPreferences.getPreferences().editor.putBoolean("FIRST_LAUNCH", false).commit()
        Analytics.openHomeActivity(mCurrentActivity)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_intro
    }

}
