/*
 * Intro slide with two buttons. One finishes onboarding through SkipClickListener and the other
 * hands off to RemoveAdsClickListener; both listeners receive this fragment.
 */
package app.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.bramevo.transaltor.R

class AdsSlideFragment() : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ads_slide, container, false)
    }

    /**
     * Listeners are set after inflation because findViewById needs the inflated layout; both
     * button ids must exist in fragment_ads_slide, or the call on the missing view throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatButton>(R.id.btnWithAds).setOnClickListener(SkipClickListener(this));
        view.findViewById<AppCompatButton>(R.id.btnRemoveAds).setOnClickListener(RemoveAdsClickListener(this));
    }

}
