/*
 * Next-button handler for the intro pager. It moves forward one page, but on the last page it
 * finishes onboarding instead. The last page is the adapter count minus one, so with three pages a
 * click on page 2 finishes onboarding.
 */
package app.ui.intro;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.IntroPagerAdapter;

import com.bramevo.transaltor_simba.ui.appIntro.AppIntroActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppIntroNextClickListener implements View.OnClickListener {
    public final AppIntroActivity activity;

    public AppIntroNextClickListener(AppIntroActivity appIntroActivity) {
        this.activity = appIntroActivity;
    }

    @Override
    public final void onClick(View view) {
        AppIntroActivity appIntroActivity = this.activity;
        ViewPager viewPager = appIntroActivity.viewPager;
        // Each missing check throws Kotlin's uninitialized-property exception naming the unset
        // field, so a click that comes before the pager and adapter are set fails at once.
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            IntroPagerAdapter pagerAdapter = appIntroActivity.myPagerAdapter;
            if (pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myPagerAdapter");
                throw null;
            } else if (currentItem < pagerAdapter.getCount() - 1) {
                ViewPager viewPager2 = appIntroActivity.viewPager;
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
            } else {
                appIntroActivity.finishOnboarding();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }
}
