/*
 * Gives typed access to the fragment_home layout: two guidelines and a logo image. inflate
 * inflates the layout and delegates to bind, which looks up each required child by ID in a fixed
 * order and throws a NullPointerException naming the first missing one. getRoot returns the root
 * ConstraintLayout.
 */
package org.dratalia.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glMid;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivLogo;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glMid,
      @NonNull Guideline glTop, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.glMid = glMid;
    this.glTop = glTop;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; adding to it happens below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // gl_mid is checked first, then gl_top, then iv_logo; id holds whichever was tried last, so
    // the exception reports the first absent view.
    missingId: {
      id = R.id.gl_mid;
      Guideline glMid = ViewBindings.findChildViewById(rootView, id);
      if (glMid == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new FragmentHomeBinding((ConstraintLayout) rootView, glMid, glTop, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
