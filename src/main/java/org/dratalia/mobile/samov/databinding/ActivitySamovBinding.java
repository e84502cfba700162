/*
 * View binding for the activity_samov layout. inflate turns the layout into a view tree, and bind
 * looks up ten required child views by id and stores them in final fields, giving callers typed
 * access without repeated lookups. The root must be a ConstraintLayout because bind casts it. If
 * any child is absent, bind throws a NullPointerException naming the first missing resource id, so
 * this class and the layout must stay in step.
 */
package org.dratalia.mobile.samov.databinding;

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

import org.dratalia.mobile.samov.R;

public final class ActivitySamovBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerComponent bannerComponent;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterOn;

  @NonNull
  public final LoadingComponent loadingComponent;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySamovBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerComponent bannerComponent, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout clFilter, @NonNull FragmentContainerView container,
      @NonNull ErrorComponent errorComponent, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivFilter, @NonNull ImageView ivFilterOn,
      @NonNull LoadingComponent loadingComponent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerComponent = bannerComponent;
    this.clCalendar = clCalendar;
    this.clFilter = clFilter;
    this.container = container;
    this.errorComponent = errorComponent;
    this.ivCalendar = ivCalendar;
    this.ivFilter = ivFilter;
    this.ivFilterOn = ivFilterOn;
    this.loadingComponent = loadingComponent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamovBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done during inflation; the root is added afterwards, so bind runs the
    // same way in both cases. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_samov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamovBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on null, so control reaches the constructor
    // call only when all ten views are found.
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

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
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

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter_on;
      ImageView ivFilterOn = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterOn == null) {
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

      // The cast throws ClassCastException if the layout's root is any other view type.
      return new ActivitySamovBinding((ConstraintLayout) rootView, bannerComponent, clCalendar,
          clFilter, container, errorComponent, ivCalendar, ivFilter, ivFilterOn, loadingComponent,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
