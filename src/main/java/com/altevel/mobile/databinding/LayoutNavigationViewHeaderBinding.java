/*
 * Inflates or wraps the drawer header layout and exposes its root and three child views. inflate
 * passes the root to bind, which finds each view by id and throws, naming the id, when one is
 * absent.
 */
package com.altevel.mobile.databinding;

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

import com.altevel.mobile.R;

/**
 * Binds the drawer header: the photo, user name and user type views, all required.
 */
public final class LayoutNavigationViewHeaderBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navViewPhoto;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsertype;

  private LayoutNavigationViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navViewPhoto,
      @NonNull TextView tvUsername,
      @NonNull TextView tvUsertype) {
    this.rootView = rootView;
    this.navViewPhoto = navViewPhoto;
    this.tvUsername = tvUsername;
    this.tvUsertype = tvUsertype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only after inflation, so bind receives the header root and not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's id and breaks out to the throw. The order below
    // decides which id is named when several are missing.
    missingId: {
      id = R.id.nav_view_photo;
      ImageView navViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (navViewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_usertype;
      TextView tvUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvUsertype == null) {
        break missingId;
      }

      // Reached only when all three views exist.
      return new LayoutNavigationViewHeaderBinding((ConstraintLayout) rootView, navViewPhoto, tvUsername, tvUsertype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
