/*
 * Inflates the links activity layout and binds its banner, fragment container, error, loading and
 * toolbar views into final fields. Both inflate variants end in bind, which looks up each required
 * child by id and throws if any is absent, so a returned binding never holds a null view.
 */
package org.dratalia.mobile.links.databinding;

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
import com.altevel.core.ui.components.LoadingComponent;

import org.dratalia.mobile.links.R;

public final class ActivityLinksBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BannerComponent bannerComponent;

  public final FragmentContainerView container;

  public final ErrorComponent errorComponent;

  public final LoadingComponent loadingComponent;

  public final Toolbar toolbar;

  private ActivityLinksBinding(ConstraintLayout rootView,
      BannerComponent bannerComponent, FragmentContainerView container,
      ErrorComponent errorComponent, LoadingComponent loadingComponent,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerComponent = bannerComponent;
    this.container = container;
    this.errorComponent = errorComponent;
    this.loadingComponent = loadingComponent;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLinksBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityLinksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLinksBinding bind(View rootView) {
    // Holds the id being looked up so that, after a break, the message names the first view that
    // was missing.
    int id;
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

      id = R.id.loading_component;
      LoadingComponent loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLinksBinding((ConstraintLayout) rootView, bannerComponent, container,
          errorComponent, loadingComponent, toolbar);
    }
    // getResourceName turns the numeric id into a package:id/name string; for example, a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
