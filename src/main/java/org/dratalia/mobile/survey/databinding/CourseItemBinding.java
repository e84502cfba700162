/*
 * Binds the course_item layout, exposing its root plus the survey icon and the course name and
 * grade text views. inflate() creates the tree, and bind() resolves the three children, throwing
 * with the resource name of the first one it cannot find.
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

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout courseContainer;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final TextView tvCourseGrade;

  @NonNull
  public final TextView tvCourseName;

  private CourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseContainer, @NonNull ImageView ivSurveyIcon,
      @NonNull TextView tvCourseGrade, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.ivSurveyIcon = ivSurveyIcon;
    this.tvCourseGrade = tvCourseGrade;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the view is never attached by the inflater.
    // Attaching, when requested, is a separate addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // courseContainer is the root itself, not a child lookup, so it can never be missing. It and
      // rootView refer to the same ConstraintLayout.
      ConstraintLayout courseContainer = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported. For example, if both the icon and the name are
      // absent, the message names iv_survey_icon.
      id = R.id.iv_survey_icon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_grade;
      TextView tvCourseGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGrade == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new CourseItemBinding((ConstraintLayout) rootView, courseContainer, ivSurveyIcon,
          tvCourseGrade, tvCourseName);
    }
    // Reached only by a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
