/*
 * Binds the professor_item layout: it resolves the icon, an extra image view, a LinearLayout
 * separator and three text views under a ConstraintLayout root, then exposes them as final fields.
 * inflate inflates the layout and optionally attaches it, then hands off to bind. bind does all
 * the checking and is the only caller of the private constructor. A missing child aborts the whole
 * binding with a NullPointerException naming that child, so a caller never gets a partly filled
 * object. courseContainer and getRoot both refer to the root view.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

public final class ProfessorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout courseContainer;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final ImageView ivWrongProfessor;

  /**
   * Typed as LinearLayout, so the view with this ID in the layout must be a LinearLayout for the
   * typed lookup to succeed.
   */
  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final TextView tvProfessorName;

  @NonNull
  public final TextView tvProfessorSubtitle1;

  @NonNull
  public final TextView tvProfessorSubtitle2;

  private ProfessorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseContainer, @NonNull ImageView ivSurveyIcon,
      @NonNull ImageView ivWrongProfessor, @NonNull LinearLayout llSeparator,
      @NonNull TextView tvProfessorName, @NonNull TextView tvProfessorSubtitle1,
      @NonNull TextView tvProfessorSubtitle2) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.ivSurveyIcon = ivSurveyIcon;
    this.ivWrongProfessor = ivWrongProfessor;
    this.llSeparator = llSeparator;
    this.tvProfessorName = tvProfessorName;
    this.tvProfessorSubtitle1 = tvProfessorSubtitle1;
    this.tvProfessorSubtitle2 = tvProfessorSubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The inflated view has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. That root
    // is what bind expects. Attaching to parent is done by the explicit addView. Requesting
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.professor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in the listed order, and each overwrites id first. The first null result
    // jumps past the return with id still holding that view's ID. If iv_wrong_professor is
    // missing, for instance, ll_separator and the text views are never searched. Casting the root
    // throws ClassCastException if the layout root is a different type.
    missingId: {
      ConstraintLayout courseContainer = (ConstraintLayout) rootView;

      id = R.id.iv_survey_icon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = R.id.iv_wrong_professor;
      ImageView ivWrongProfessor = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongProfessor == null) {
        break missingId;
      }

      id = R.id.ll_separator;
      LinearLayout llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.tv_professor_name;
      TextView tvProfessorName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessorName == null) {
        break missingId;
      }

      id = R.id.tv_professor_subtitle1;
      TextView tvProfessorSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessorSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_professor_subtitle2;
      TextView tvProfessorSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessorSubtitle2 == null) {
        break missingId;
      }

      return new ProfessorItemBinding((ConstraintLayout) rootView, courseContainer, ivSurveyIcon,
          ivWrongProfessor, llSeparator, tvProfessorName, tvProfessorSubtitle1,
          tvProfessorSubtitle2);
    }
    // Only reached after a failed lookup. The numeric ID is mapped to its resource name so the
    // error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
