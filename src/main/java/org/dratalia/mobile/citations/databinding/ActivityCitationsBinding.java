/*
 * Binds the citations activity layout to typed fields. inflate() creates the activity_citations
 * view tree and hands its root to bind(). bind() looks up seven child views by id and throws a
 * NullPointerException naming the first one that is absent. On success every public field is
 * non-null, and getRoot() returns the root ConstraintLayout under which those fields were found.
 */
package org.dratalia.mobile.citations.databinding;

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
import com.altevel.core.ui.components.LoadingComponent;

import org.dratalia.mobile.citations.R;

public final class ActivityCitationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerComponent bannerComponent;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LoadingComponent loadingComponent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCitationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerComponent bannerComponent, @NonNull ConstraintLayout clCalendar,
      @NonNull FragmentContainerView container, @NonNull ErrorComponent errorComponent,
      @NonNull ImageView ivCalendar, @NonNull LoadingComponent loadingComponent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerComponent = bannerComponent;
    this.clCalendar = clCalendar;
    this.container = container;
    this.errorComponent = errorComponent;
    this.ivCalendar = ivCalendar;
    this.loadingComponent = loadingComponent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching, so root is the inflated layout itself and not the
    // parent that an attaching inflate would return; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_citations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. Lookups run in a fixed order, and once one view is missing the later views are not
    // checked.
    missingId: {
      id = R.id.banner_component;
      BannerComponent bannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (bannerComponent == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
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

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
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

      // The root is cast to ConstraintLayout, so bind() throws ClassCastException for a root of
      // any other type, even when every child is found.
      return new ActivityCitationsBinding((ConstraintLayout) rootView, bannerComponent, clCalendar,
          container, errorComponent, ivCalendar, loadingComponent, toolbar);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message for
    // the toolbar, for example, ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
