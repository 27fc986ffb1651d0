/*
 * Intro slide that inflates fragment_translate_slide; onCreate defers to the base class.
 */
package app.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bramevo.transaltor.R

class TranslateSlideFragment() : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_translate_slide, container, false)
    }

    /**
     * Empty override: no views are wired after inflation, so the slide has no interaction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
