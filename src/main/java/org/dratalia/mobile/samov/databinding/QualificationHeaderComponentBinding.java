/*
 * Gives typed access to the views of the qualification_header_component layout, so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which casts the root to ConstraintLayout
 * and looks up the four required children. It either builds the binding or throws, naming an ID
 * that was not found. The root layout also serves as headerComponentContainer, so that field and
 * getRoot() return the same object.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

public final class QualificationHeaderComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerComponentContainer;

  @NonNull
  public final ConstraintLayout qualificationCodeContainer;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvProvisional;

  @NonNull
  public final TextView tvQualificationCode;

  private QualificationHeaderComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerComponentContainer,
      @NonNull ConstraintLayout qualificationCodeContainer, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvProvisional, @NonNull TextView tvQualificationCode) {
    this.rootView = rootView;
    this.headerComponentContainer = headerComponentContainer;
    this.qualificationCodeContainer = qualificationCodeContainer;
    this.tvCourseTitle = tvCourseTitle;
    this.tvProvisional = tvProvisional;
    this.tvQualificationCode = tvQualificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied and the view is not
    // attached; the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualificationHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachment is always false here, so the inflater
    // can use parent for layout params without attaching; attaching happens below only on request.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.qualification_header_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationHeaderComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    ConstraintLayout headerComponentContainer = (ConstraintLayout) rootView;

    int id;
    // Any break leaves this block with id set to the missing view, skips the constructor and falls
    // through to the throw; reaching the return means all four children were found.
    missingId: {
      ConstraintLayout qualificationCodeContainer = ViewBindings.findChildViewById(rootView,
          R.id.qualification_code_container);
      if (qualificationCodeContainer == null) {
        id = R.id.qualification_code_container;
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

      return new QualificationHeaderComponentBinding((ConstraintLayout) rootView,
          headerComponentContainer, qualificationCodeContainer, tvCourseTitle, tvProvisional,
          tvQualificationCode);
    }
    // getResourceName returns a package:type/entry string, so the message names the view, for
    // example ending in id/tv_course_title, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
