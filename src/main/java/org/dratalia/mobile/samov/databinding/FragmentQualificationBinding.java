/*
 * Inflates or wraps the qualification screen layout and resolves each of its labelled views once,
 * so callers read them through final fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind finds every required child by resource ID in a fixed order and stops at the
 * first one that is absent. On success the private constructor stores the views. On failure bind
 * throws a NullPointerException naming the missing ID, and the root must be a ConstraintLayout
 * because bind casts it without checking.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;
import org.dratalia.mobile.samov.ui.components.QualificationHeaderComponent;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * view tree it was built from. Inflating again yields a new binding rather than updating this one.
 */
@SuppressWarnings("NullableProblems")
public final class FragmentQualificationBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind. It is private and reached through getRoot,
   * which returns it as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llConvocationContainer;

  @NonNull
  public final LinearLayout llCreditsContainer;

  @NonNull
  public final LinearLayout llQualificationContainer;

  @NonNull
  public final LinearLayout llQualificationDateContainer;

  @NonNull
  public final LinearLayout llQualificationRevisionContainer;

  @NonNull
  public final LinearLayoutCompat llSeparator;

  @NonNull
  public final LinearLayout llYearContainer;

  /**
   * Typed as the app's own component class, so the view declared under this ID must be that class
   * or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QualificationHeaderComponent qhcHeader;

  @NonNull
  public final TextView tvConvocationLabel;

  @NonNull
  public final TextView tvConvocationValue;

  @NonNull
  public final TextView tvCreditsLabel;

  @NonNull
  public final TextView tvCreditsValue;

  @NonNull
  public final TextView tvQualificationDateLabel;

  @NonNull
  public final TextView tvQualificationDateValue;

  @NonNull
  public final TextView tvQualificationLabel;

  @NonNull
  public final TextView tvQualificationRevisionLabel;

  @NonNull
  public final TextView tvQualificationRevisionPlace;

  @NonNull
  public final TextView tvQualificationRevisionValue;

  @NonNull
  public final TextView tvQualificationValue;

  @NonNull
  public final TextView tvYearLabel;

  @NonNull
  public final TextView tvYearValue;

  private FragmentQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llConvocationContainer, @NonNull LinearLayout llCreditsContainer,
      @NonNull LinearLayout llQualificationContainer,
      @NonNull LinearLayout llQualificationDateContainer,
      @NonNull LinearLayout llQualificationRevisionContainer,
      @NonNull LinearLayoutCompat llSeparator, @NonNull LinearLayout llYearContainer,
      @NonNull QualificationHeaderComponent qhcHeader, @NonNull TextView tvConvocationLabel,
      @NonNull TextView tvConvocationValue, @NonNull TextView tvCreditsLabel,
      @NonNull TextView tvCreditsValue, @NonNull TextView tvQualificationDateLabel,
      @NonNull TextView tvQualificationDateValue, @NonNull TextView tvQualificationLabel,
      @NonNull TextView tvQualificationRevisionLabel,
      @NonNull TextView tvQualificationRevisionPlace,
      @NonNull TextView tvQualificationRevisionValue, @NonNull TextView tvQualificationValue,
      @NonNull TextView tvYearLabel, @NonNull TextView tvYearValue) {
    this.rootView = rootView;
    this.llConvocationContainer = llConvocationContainer;
    this.llCreditsContainer = llCreditsContainer;
    this.llQualificationContainer = llQualificationContainer;
    this.llQualificationDateContainer = llQualificationDateContainer;
    this.llQualificationRevisionContainer = llQualificationRevisionContainer;
    this.llSeparator = llSeparator;
    this.llYearContainer = llYearContainer;
    this.qhcHeader = qhcHeader;
    this.tvConvocationLabel = tvConvocationLabel;
    this.tvConvocationValue = tvConvocationValue;
    this.tvCreditsLabel = tvCreditsLabel;
    this.tvCreditsValue = tvCreditsValue;
    this.tvQualificationDateLabel = tvQualificationDateLabel;
    this.tvQualificationDateValue = tvQualificationDateValue;
    this.tvQualificationLabel = tvQualificationLabel;
    this.tvQualificationRevisionLabel = tvQualificationRevisionLabel;
    this.tvQualificationRevisionPlace = tvQualificationRevisionPlace;
    this.tvQualificationRevisionValue = tvQualificationRevisionValue;
    this.tvQualificationValue = tvQualificationValue;
    this.tvYearLabel = tvYearLabel;
    this.tvYearValue = tvYearValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container. Use the three-argument overload when a parent exists.
   */
  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent while still returning the inflated root. With true, inflate would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_qualification, parent, false);
    if (attachToParent) {
      // Attaching after inflation places the view in parent as the inflater would, but keeps root
      // as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided it has a ConstraintLayout root and
   * descendants with every ID below.
   */
  @NonNull
  public static FragmentQualificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the exception after the block. The
    // lookups run in field order, so if both ll_convocation_container and tv_year_value are
    // missing, only ll_convocation_container is reported and no later lookup runs.
    missingId: {
      id = R.id.ll_convocation_container;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type means the declared local type is enforced by an implicit cast at this assignment.
      LinearLayout llConvocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConvocationContainer == null) {
        break missingId;
      }

      id = R.id.ll_credits_container;
      LinearLayout llCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreditsContainer == null) {
        break missingId;
      }

      id = R.id.ll_qualification_container;
      LinearLayout llQualificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationContainer == null) {
        break missingId;
      }

      id = R.id.ll_qualification_date_container;
      LinearLayout llQualificationDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_qualification_revision_container;
      LinearLayout llQualificationRevisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationRevisionContainer == null) {
        break missingId;
      }

      id = R.id.ll_separator;
      LinearLayoutCompat llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.ll_year_container;
      LinearLayout llYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYearContainer == null) {
        break missingId;
      }

      id = R.id.qhc_header;
      QualificationHeaderComponent qhcHeader = ViewBindings.findChildViewById(rootView, id);
      if (qhcHeader == null) {
        break missingId;
      }

      id = R.id.tv_convocation_label;
      TextView tvConvocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConvocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_convocation_value;
      TextView tvConvocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConvocationValue == null) {
        break missingId;
      }

      id = R.id.tv_credits_label;
      TextView tvCreditsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsLabel == null) {
        break missingId;
      }

      id = R.id.tv_credits_value;
      TextView tvCreditsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsValue == null) {
        break missingId;
      }

      id = R.id.tv_qualification_date_label;
      TextView tvQualificationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_qualification_date_value;
      TextView tvQualificationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationDateValue == null) {
        break missingId;
      }

      id = R.id.tv_qualification_label;
      TextView tvQualificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationLabel == null) {
        break missingId;
      }

      id = R.id.tv_qualification_revision_label;
      TextView tvQualificationRevisionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationRevisionLabel == null) {
        break missingId;
      }

      id = R.id.tv_qualification_revision_place;
      TextView tvQualificationRevisionPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationRevisionPlace == null) {
        break missingId;
      }

      id = R.id.tv_qualification_revision_value;
      TextView tvQualificationRevisionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationRevisionValue == null) {
        break missingId;
      }

      id = R.id.tv_qualification_value;
      TextView tvQualificationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationValue == null) {
        break missingId;
      }

      id = R.id.tv_year_label;
      TextView tvYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_year_value;
      TextView tvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearValue == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all lookups have passed.
      return new FragmentQualificationBinding((ConstraintLayout) rootView, llConvocationContainer,
          llCreditsContainer, llQualificationContainer, llQualificationDateContainer,
          llQualificationRevisionContainer, llSeparator, llYearContainer, qhcHeader,
          tvConvocationLabel, tvConvocationValue, tvCreditsLabel, tvCreditsValue,
          tvQualificationDateLabel, tvQualificationDateValue, tvQualificationLabel,
          tvQualificationRevisionLabel, tvQualificationRevisionPlace, tvQualificationRevisionValue,
          tvQualificationValue, tvYearLabel, tvYearValue);
    }
    // getResourceName gives the qualified name in the form package:id/entry, for example ending in
    // id/tv_year_value, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
