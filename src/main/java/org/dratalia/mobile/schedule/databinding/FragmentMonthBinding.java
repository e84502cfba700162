/*
 * Binds the fragment_month layout: a RobotoCalendarView, a RecyclerView, three ConstraintLayout
 * sections, three TextViews and an optional ImageView. bind checks the required children by id in
 * order and throws on the first one that is absent. imageView is looked up without a check and may
 * stay null. The root ConstraintLayout is exposed twice, as rootView through getRoot and as
 * clCalendarComponent, so both refer to the same view.
 */
package org.dratalia.mobile.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.schedule.R;
import org.dratalia.mobile.schedule.calendar.RobotoCalendarView;

public final class FragmentMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendarComponent;

  @NonNull
  public final ConstraintLayout clDateSelected;

  @NonNull
  public final ConstraintLayout clEvents;

  @NonNull
  public final ConstraintLayout clNoEvents;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final ImageView imageView;

  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private FragmentMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarComponent, @NonNull ConstraintLayout clDateSelected,
      @NonNull ConstraintLayout clEvents, @NonNull ConstraintLayout clNoEvents,
      @Nullable ImageView imageView, @NonNull RobotoCalendarView robotoCalendarPicker,
      @NonNull RecyclerView rvEvents, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clCalendarComponent = clCalendarComponent;
    this.clDateSelected = clDateSelected;
    this.clEvents = clEvents;
    this.clNoEvents = clNoEvents;
    this.imageView = imageView;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.rvEvents = rvEvents;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns this layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is made for this field, because ViewBindings.findChildViewById searches only
      // below the root and not the root itself. The root is taken by casting instead, which throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout clCalendarComponent = (ConstraintLayout) rootView;

      id = R.id.cl_date_selected;
      ConstraintLayout clDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelected == null) {
        break missingId;
      }

      id = R.id.cl_events;
      ConstraintLayout clEvents = ViewBindings.findChildViewById(rootView, id);
      if (clEvents == null) {
        break missingId;
      }

      id = R.id.cl_no_events;
      ConstraintLayout clNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (clNoEvents == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

      // The imageView lookup above assigns no id, so a null imageView never triggers the break. id
      // is set again here before the next required check.
      id = R.id.robotoCalendarPicker;
      RobotoCalendarView robotoCalendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (robotoCalendarPicker == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as clCalendarComponent.
      return new FragmentMonthBinding((ConstraintLayout) rootView, clCalendarComponent,
          clDateSelected, clEvents, clNoEvents, imageView, robotoCalendarPicker, rvEvents, tvDay,
          tvMonth, tvYear);
    }
    // id names the first required view that was not found, and the optional imageView can never be
    // that view. A missing tv_year, the last check, is reported only after the other seven
    // required children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
