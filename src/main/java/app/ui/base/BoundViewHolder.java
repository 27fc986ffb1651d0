/*
 * RecyclerView view holder base that, when constructed, binds its subclass's ButterKnife-annotated
 * fields to views inside itemView.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BoundViewHolder extends RecyclerView.ViewHolder {
   public BoundViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
   }
}
