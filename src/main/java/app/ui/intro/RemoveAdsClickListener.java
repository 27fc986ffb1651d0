/*
 * Click handler on the ads intro slide that opens the remove-ads screen. It does nothing when the
 * fragment has no context, for example when the fragment is not attached.
 */
package app.ui.intro;

import android.content.Context;
import android.view.View;

import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final AdsSlideFragment owner;

    public RemoveAdsClickListener(AdsSlideFragment adsSlideFragment) {
        this.owner = adsSlideFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner.getContext();
        if (context != null) {
            RemoveAdsActivity.start(context);
        }
    }
}
