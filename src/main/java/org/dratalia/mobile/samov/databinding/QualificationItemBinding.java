/*
 * Gives typed access to the views of the qualification_item layout. The two inflate overloads
 * funnel into bind, which casts the root to ConstraintLayout and looks up seven required children.
 * It then either builds the binding or throws, naming the first ID it could not find.
 * degreeContainer is the root view itself, so it is the same object that getRoot() returns. The
 * divider is looked up as a LinearLayout.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

public final class QualificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout degreeContainer;

  @NonNull
  public final LinearLayout dividerQualifications;

  @NonNull
  public final ConstraintLayout qualificationCodeContainer;

  @NonNull
  public final TextView tvConvocatory;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvProvisional;

  @NonNull
  public final TextView tvQualificationCode;

  @NonNull
  public final TextView tvQualificationDate;

  private QualificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout degreeContainer, @NonNull LinearLayout dividerQualifications,
      @NonNull ConstraintLayout qualificationCodeContainer, @NonNull TextView tvConvocatory,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvProvisional,
      @NonNull TextView tvQualificationCode, @NonNull TextView tvQualificationDate) {
    this.rootView = rootView;
    this.degreeContainer = degreeContainer;
    this.dividerQualifications = dividerQualifications;
    this.qualificationCodeContainer = qualificationCodeContainer;
    this.tvConvocatory = tvConvocatory;
    this.tvCourseTitle = tvCourseTitle;
    this.tvProvisional = tvProvisional;
    this.tvQualificationCode = tvQualificationCode;
    this.tvQualificationDate = tvQualificationDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied and nothing is
    // attached; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params. When attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.qualification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    ConstraintLayout degreeContainer = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order below, and each one can break out with id set. For example, if
    // tv_convocatory and tv_qualification_date are both absent, only tv_convocatory is reported,
    // because it is checked third and the date is checked last.
    missingId: {
      // The cast to LinearLayout happens when the result is assigned, so a view with this ID but
      // of another type throws ClassCastException, not the missing-view error.
      LinearLayout dividerQualifications = ViewBindings.findChildViewById(rootView,
          R.id.divider_qualifications);
      if (dividerQualifications == null) {
        id = R.id.divider_qualifications;
        break missingId;
      }

      ConstraintLayout qualificationCodeContainer = ViewBindings.findChildViewById(rootView,
          R.id.qualification_code_container);
      if (qualificationCodeContainer == null) {
        id = R.id.qualification_code_container;
        break missingId;
      }

      TextView tvConvocatory = ViewBindings.findChildViewById(rootView, R.id.tv_convocatory);
      if (tvConvocatory == null) {
        id = R.id.tv_convocatory;
        break missingId;
      }

      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, R.id.tv_course_title);
      if (tvCourseTitle == null) {
        id = R.id.tv_course_title;
        break missingId;
      }

      TextView tvProvisional = ViewBindings.findChildViewById(rootView, R.id.tv_provisional);
      if (tvProvisional == null) {
        id = R.id.tv_provisional;
        break missingId;
      }

      TextView tvQualificationCode = ViewBindings.findChildViewById(rootView,
          R.id.tv_qualification_code);
      if (tvQualificationCode == null) {
        id = R.id.tv_qualification_code;
        break missingId;
      }

      TextView tvQualificationDate = ViewBindings.findChildViewById(rootView,
          R.id.tv_qualification_date);
      if (tvQualificationDate == null) {
        id = R.id.tv_qualification_date;
        break missingId;
      }

      // Only reached when all seven lookups returned views, so every @NonNull field is filled.
      return new QualificationItemBinding((ConstraintLayout) rootView, degreeContainer,
          dividerQualifications, qualificationCodeContainer, tvConvocatory, tvCourseTitle,
          tvProvisional, tvQualificationCode, tvQualificationDate);
    }
    // The resource name has the form package:type/entry, which makes the exception message
    // identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
