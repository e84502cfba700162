/*
 * Binds the fragment_survey_detail layout: a CoordinatorLayout holding ConstraintLayouts, a
 * ViewPager2, a RecyclerView, several ImageViews, a Button, a ProgressBar, a LinearLayout and a
 * plain View. inflate() produces the tree and hands it to bind(). bind() resolves twelve children
 * under the root in field order, stops at the first absent one and reports its resource name.
 * Every field here comes from a lookup, unlike bindings whose container field is the root itself,
 * so any of them can be the one reported.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.dratalia.mobile.survey.R;

public final class FragmentSurveyDetailBinding implements ViewBinding {
  /**
   * The CoordinatorLayout itself, reachable only through getRoot(); bind() casts the inflated root
   * to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clDetailContainer;

  @NonNull
  public final LinearLayout disableBackground;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final ProgressBar progressBarQuestions;

  @NonNull
  public final RecyclerView rvCourses;

  /**
   * Typed as a plain View, so a widget of any class with the view_margin id satisfies the lookup.
   */
  @NonNull
  public final View viewMargin;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentSurveyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView btnExpand, @NonNull Button btnSend,
      @NonNull ConstraintLayout clDetailContainer, @NonNull LinearLayout disableBackground,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrowBottom,
      @NonNull ImageView ivArrowForward, @NonNull ProgressBar progressBarQuestions,
      @NonNull RecyclerView rvCourses, @NonNull View viewMargin, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnExpand = btnExpand;
    this.btnSend = btnSend;
    this.clDetailContainer = clDetailContainer;
    this.disableBackground = disableBackground;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowForward = ivArrowForward;
    this.progressBarQuestions = progressBarQuestions;
    this.rvCourses = rvCourses;
    this.viewMargin = viewMargin;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the inflater then does not apply the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The addView that follows is the only attachment, and
    // it dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // Lookups search all descendants of the root but not the root itself, so an id placed on the
      // CoordinatorLayout would count as missing.
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_detail_container;
      ConstraintLayout clDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDetailContainer == null) {
        break missingId;
      }

      id = R.id.disable_background;
      LinearLayout disableBackground = ViewBindings.findChildViewById(rootView, id);
      if (disableBackground == null) {
        break missingId;
      }

      id = R.id.iv_arrow_back;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_forward;
      ImageView ivArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowForward == null) {
        break missingId;
      }

      id = R.id.progress_bar_questions;
      ProgressBar progressBarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuestions == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The last lookup. If every earlier view exists but viewpager does not, id is left at
      // R.id.viewpager and the message names it.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve children are non-null. The cast requires the root to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new FragmentSurveyDetailBinding((CoordinatorLayout) rootView, bottomSheet, btnExpand,
          btnSend, clDetailContainer, disableBackground, ivArrowBack, ivArrowBottom, ivArrowForward,
          progressBarQuestions, rvCourses, viewMargin, viewpager);
    }
    // Runs only after a break. id names the single view reported, even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
