/*
 * Wraps an inflated spinner_item layout: a ConstraintLayout root holding a CardView and a
 * TextView. inflate delegates to bind, which looks up each required child by ID and throws if one
 * is absent. itemContainer is the root itself, so three public and private fields share one view.
 */
package org.dratalia.mobile.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.schedule.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvItem;

  private SpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewItem,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.itemContainer = itemContainer;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so the binding can also be
    // created detached.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, and id always holds
    // the ID of the view that was being looked up at the moment of the jump.
    missingId: {
      id = R.id.card_view_item;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID, which is how a layout missing card_view_item is detected.
      CardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      // The container is the root cast once more, not a looked-up child, so it cannot be missing.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new SpinnerItemBinding((ConstraintLayout) rootView, cardViewItem, itemContainer,
          tvItem);
    }
    // Turns the failing numeric ID back into its resource name, such as the tv_item entry, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
