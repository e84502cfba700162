/*
 * Holds direct references to the views of the plan_item layout so callers can reach them without
 * repeated lookups. Instances come only from bind, which runs either on an existing view or from
 * inflate after it has inflated the layout. The private constructor just stores what bind found.
 * bind checks each required child in a fixed order and stops at the first one that is absent. The
 * root view doubles as courseContainer, so that field and getRoot return the same
 * ConstraintLayout.
 */
package org.dratalia.mobile.survey.databinding;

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

import org.dratalia.mobile.survey.R;

public final class PlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout courseContainer;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanSubtitle1;

  @NonNull
  public final TextView tvPlanSubtitle2;

  private PlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseContainer, @NonNull ImageView ivSurveyIcon,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanSubtitle1,
      @NonNull TextView tvPlanSubtitle2) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.ivSurveyIcon = ivSurveyIcon;
    this.tvPlanName = tvPlanName;
    this.tvPlanSubtitle1 = tvPlanSubtitle1;
    this.tvPlanSubtitle2 = tvPlanSubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use the parent to build
    // layout params but still return the inflated root itself. Attaching happens separately below.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the
    // missing view. For example, if tv_plan_name is absent, the block exits there, the two
    // subtitle lookups never run, and the message names tv_plan_name. The cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      ConstraintLayout courseContainer = (ConstraintLayout) rootView;

      id = R.id.iv_survey_icon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_subtitle1;
      TextView tvPlanSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_plan_subtitle2;
      TextView tvPlanSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubtitle2 == null) {
        break missingId;
      }

      return new PlanItemBinding((ConstraintLayout) rootView, courseContainer, ivSurveyIcon,
          tvPlanName, tvPlanSubtitle1, tvPlanSubtitle2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
