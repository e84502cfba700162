/*
 * Binds the activity_about layout to typed fields for a banner, a fragment container, an error
 * view and a toolbar. inflate() inflates without attaching, adds the root to the parent only when
 * asked, then hands it to bind(). bind() checks the four ids in declaration order and builds the
 * binding only when all of them are found.
 */
package org.dratalia.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.core.ui.components.BannerComponent;
import com.altevel.core.ui.components.ErrorComponent;

import org.dratalia.mobile.about.R;

public final class ActivityAboutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BannerComponent bannerComponent;

  public final FragmentContainerView container;

  public final ErrorComponent errorComponent;

  public final Toolbar toolbar;

  private ActivityAboutBinding(ConstraintLayout rootView,
      BannerComponent bannerComponent, FragmentContainerView container,
      ErrorComponent errorComponent, Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerComponent = bannerComponent;
    this.container = container;
    this.errorComponent = errorComponent;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root layout params for that parent, while attach set to
    // false keeps the returned view the root rather than the parent. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    // The id of the last looked-up view is reported when a required view is missing.
    int id;
    // Lookups run banner, container, error, toolbar, and the first null breaks out. If both
    // container and toolbar are absent, the message names container.
    missingId: {
      id = R.id.banner_component;
      BannerComponent bannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (bannerComponent == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, bannerComponent, container,
          errorComponent, toolbar);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
