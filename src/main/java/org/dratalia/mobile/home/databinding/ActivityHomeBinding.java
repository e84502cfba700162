/*
 * Holds typed references to the views of the activity_home layout so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and pass the result to bind, which finds the
 * six required child views by ID and throws a NullPointerException naming the first one that is
 * absent. getRoot returns the ConstraintLayout that was bound.
 */
package org.dratalia.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.core.ui.components.BannerComponent;
import com.altevel.core.ui.components.ErrorComponent;

import org.dratalia.mobile.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerComponent bannerComponent;

  @NonNull
  public final ConstraintLayout clWeb;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerComponent bannerComponent, @NonNull ConstraintLayout clWeb,
      @NonNull FragmentContainerView container, @NonNull ErrorComponent errorComponent,
      @NonNull ImageView ivWeb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerComponent = bannerComponent;
    this.clWeb = clWeb;
    this.container = container;
    this.errorComponent = errorComponent;
    this.ivWeb = ivWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // parameters and the view is added by hand below. When attachToParent is true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump to the shared error path. id keeps the last ID
    // tried, so the message names the first missing view; for example, if banner_component is
    // found but cl_web is not, the block is left at that check and the exception names cl_web's
    // resource.
    missingId: {
      id = R.id.banner_component;
      BannerComponent bannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (bannerComponent == null) {
        break missingId;
      }

      id = R.id.cl_web;
      ConstraintLayout clWeb = ViewBindings.findChildViewById(rootView, id);
      if (clWeb == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_component;
      ErrorComponent errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when all children are present.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bannerComponent, clWeb,
          container, errorComponent, ivWeb, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
