/*
 * Binds one citation entry's layout to typed fields. inflate() creates the citation_item tree and
 * passes its root to bind(). bind() checks six child ids in a fixed order and throws a
 * NullPointerException naming the first one it does not find. citationContainer is the root view
 * itself and is not a looked-up child, so the root is exposed both through getRoot() and through
 * that field; every other field is a descendant.
 */
package org.dratalia.mobile.citations.databinding;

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

import org.dratalia.mobile.citations.R;

public final class CitationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout citationContainer;

  @NonNull
  public final LinearLayout dividerQualifications;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCitationFinalDate;

  @NonNull
  public final TextView tvCitationInitDate;

  @NonNull
  public final TextView tvPlanTitle;

  private CitationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout citationContainer,
      @NonNull LinearLayout dividerQualifications, @NonNull ConstraintLayout infoContainer,
      @NonNull ImageView ivCalendar, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvCitationFinalDate, @NonNull TextView tvCitationInitDate,
      @NonNull TextView tvPlanTitle) {
    this.rootView = rootView;
    this.citationContainer = citationContainer;
    this.dividerQualifications = dividerQualifications;
    this.infoContainer = infoContainer;
    this.ivCalendar = ivCalendar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCitationFinalDate = tvCitationFinalDate;
    this.tvCitationInitDate = tvCitationInitDate;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the item view itself. A caller asking to attach must
    // pass a non-null parent, because attaching happens only through addView below.
    View root = inflater.inflate(R.layout.citation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never cause a missing-view error. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout citationContainer = (ConstraintLayout) rootView;

      // From here on id is updated before each lookup, so a break leaves the failed id in place
      // for the message below.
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

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_citation_final_date;
      TextView tvCitationFinalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCitationFinalDate == null) {
        break missingId;
      }

      id = R.id.tv_citation_init_date;
      TextView tvCitationInitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCitationInitDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout a second time. A root of any other type would already
      // have failed at the first cast.
      return new CitationItemBinding((ConstraintLayout) rootView, citationContainer,
          dividerQualifications, infoContainer, ivCalendar, tvCenterTitle, tvCitationFinalDate,
          tvCitationInitDate, tvPlanTitle);
    }
    // getResourceName expands the id to its full package:type/entry name, so the message ends in
    // id/tv_plan_title if that view is the one that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
