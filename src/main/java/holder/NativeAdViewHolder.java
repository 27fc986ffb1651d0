/*
 * Holds the bound view for a native ad row and adds nothing to BoundViewHolder.
 */
package holder;

import android.view.View;

import app.ui.base.BoundViewHolder;

public class NativeAdViewHolder extends BoundViewHolder {
    public NativeAdViewHolder(View view) {
        super(view);
    }
}
