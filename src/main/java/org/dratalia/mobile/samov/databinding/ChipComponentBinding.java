/*
 * View binding for the chip_component layout. It exposes the root ConstraintLayout a second time
 * as chipContainer, plus a close ImageView and a TextView found by id. bind throws a
 * NullPointerException naming the first missing id when either child is absent.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

public final class ChipComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout chipContainer;

  @NonNull
  public final ImageView ivCloseChip;

  @NonNull
  public final TextView tvChip;

  private ChipComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chipContainer, @NonNull ImageView ivCloseChip,
      @NonNull TextView tvChip) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.ivCloseChip = ivCloseChip;
    this.tvChip = tvChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chip_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so it must be a ConstraintLayout. A wrong type
      // throws ClassCastException before either child is searched for.
      ConstraintLayout chipContainer = (ConstraintLayout) rootView;

      id = R.id.iv_close_chip;
      ImageView ivCloseChip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseChip == null) {
        break missingId;
      }

      id = R.id.tv_chip;
      TextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      return new ChipComponentBinding((ConstraintLayout) rootView, chipContainer, ivCloseChip,
          tvChip);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
