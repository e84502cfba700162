/*
 * Inflates or wraps the main activity layout and resolves its required child views into typed
 * public fields in one pass. inflate always inflates without attaching, optionally adds the root
 * to the parent, and then hands the root to bind. bind looks up each view by id and either builds
 * the binding or throws, naming the first id it could not find. The root must be a DrawerLayout;
 * it is exposed both through getRoot and as drawerLayout.
 */
package com.altevel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.core.ui.components.BannerComponent;
import com.altevel.core.ui.components.ErrorComponent;
import com.altevel.core.ui.components.LoadingComponent;
import com.google.android.material.navigation.NavigationView;

import com.altevel.mobile.R;

/**
 * Binds activity_main: the drawer root (also drawerLayout) and its required child views.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this field with the DrawerLayout type, so callers get the drawer without a
   * cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BannerComponent bannerComponent;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clWeb;

  @NonNull
  public final FragmentContainerView container;

  /**
   * The same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterOn;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final LoadingComponent loadingComponent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BannerComponent bannerComponent,
      @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clWeb,
      @NonNull FragmentContainerView container,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ErrorComponent errorComponent,
      @NonNull ImageView ivCalendar,
      @NonNull ImageView ivFilter,
      @NonNull ImageView ivFilterOn,
      @NonNull ImageView ivInfo,
      @NonNull ImageView ivWeb,
      @NonNull LoadingComponent loadingComponent,
      @NonNull NavigationView navView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerComponent = bannerComponent;
    this.clCalendar = clCalendar;
    this.clFilter = clFilter;
    this.clInfo = clInfo;
    this.clWeb = clWeb;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.errorComponent = errorComponent;
    this.ivCalendar = ivCalendar;
    this.ivFilter = ivFilter;
    this.ivFilterOn = ivFilterOn;
    this.ivInfo = ivInfo;
    this.ivWeb = ivWeb;
    this.loadingComponent = loadingComponent;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the layout_width and
    // layout_height attributes on the root go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attachToParent false, which builds the root's
    // layout params from that parent, and the root is added afterwards. This way bind always
    // receives the layout root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id keeps the most recent id looked up, so after a break it names the view that was missing.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below and skips the constructor.
    // Reaching the return means every view was found.
    missingId: {
      id = R.id.banner_component;
      // findChildViewById searches the root's descendants for the id. The view type comes from the
      // variable, so a view of another class with this id fails with a ClassCastException rather
      // than returning null.
      BannerComponent bannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (bannerComponent == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the earliest
      // one; banner_component is checked first.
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

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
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

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.loading_component;
      LoadingComponent loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // drawerLayout is not looked up. The root itself is cast, so a root of another class throws
      // ClassCastException instead of the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, bannerComponent, clCalendar, clFilter, clInfo, clWeb, container, drawerLayout, errorComponent, ivCalendar, ivFilter, ivFilterOn, ivInfo, ivWeb, loadingComponent, navView, toolbar);
    }
    // getResourceName returns the name in the form package:id/name, so the message points at the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than turning up as a null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
