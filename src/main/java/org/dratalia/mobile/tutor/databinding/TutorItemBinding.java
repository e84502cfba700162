/*
 * Binds one tutor_item row, exposing its divider, info container, mail icon, email and name text
 * views and the row container as fields. Callers get a binding from inflate or bind. bind checks
 * each required child in turn and throws NullPointerException naming the first one not found, so
 * an instance never holds a missing view.
 */
package org.dratalia.mobile.tutor.databinding;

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

import org.dratalia.mobile.tutor.R;

public final class TutorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dividerQualifications;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivMail;

  /**
   * Same object as rootView, since bind takes it from the root instead of searching the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout tutorContainer;

  @NonNull
  public final TextView tvTutorEmail;

  @NonNull
  public final TextView tvTutorName;

  private TutorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dividerQualifications, @NonNull ConstraintLayout infoContainer,
      @NonNull ImageView ivMail, @NonNull ConstraintLayout tutorContainer,
      @NonNull TextView tvTutorEmail, @NonNull TextView tvTutorName) {
    this.rootView = rootView;
    this.dividerQualifications = dividerQualifications;
    this.infoContainer = infoContainer;
    this.ivMail = ivMail;
    this.tutorContainer = tutorContainer;
    this.tvTutorEmail = tvTutorEmail;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout parameters, while passing false defers
    // attaching to the explicit addView below. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.tutor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_qualifications;
      LinearLayout dividerQualifications = ViewBindings.findChildViewById(rootView, id);
      if (dividerQualifications == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_mail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      // The root itself serves as tutorContainer rather than being searched for among its
      // children, so it needs no null check. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout tutorContainer = (ConstraintLayout) rootView;

      id = R.id.tv_tutor_email;
      TextView tvTutorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorEmail == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      TextView tvTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorName == null) {
        break missingId;
      }

      return new TutorItemBinding((ConstraintLayout) rootView, dividerQualifications, infoContainer,
          ivMail, tutorContainer, tvTutorEmail, tvTutorName);
    }
    // id still holds the last ID tried, so if only tv_tutor_name is absent the message ends with a
    // name of the form package:id/tv_tutor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
