/*
 * Binds the roboto_calendar_day_of_the_month_layout, whose RelativeLayout root holds a
 * RelativeLayout container and a TextView. inflate creates the tree and passes it to bind. bind
 * finds both children by id, daysContainer first, and throws a NullPointerException naming the
 * first one that is absent.
 */
package org.dratalia.mobile.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.schedule.R;

public final class RobotoCalendarDayOfTheMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout daysContainer;

  @NonNull
  public final TextView textView;

  private RobotoCalendarDayOfTheMonthLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout daysContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotoCalendarDayOfTheMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-derived layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotoCalendarDayOfTheMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's own root. A true flag would return the
    // parent, which bind cannot use.
    View root = inflater.inflate(R.layout.roboto_calendar_day_of_the_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotoCalendarDayOfTheMonthLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.daysContainer;
      RelativeLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, not a ConstraintLayout as in the other bindings, or
      // this cast throws.
      return new RobotoCalendarDayOfTheMonthLayoutBinding((RelativeLayout) rootView, daysContainer,
          textView);
    }
    // When both children are absent, only daysContainer is reported, since the first break skips
    // the textView check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
