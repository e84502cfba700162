/*
 * Wraps an inflated roboto_calendar_week_layout whose root LinearLayout also serves as the days
 * container. Inflation goes through bind, which stores that one view in two fields so callers can
 * add day views through daysContainer and place the whole week through getRoot.
 */
package org.dratalia.mobile.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.dratalia.mobile.schedule.R;

public final class RobotoCalendarWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so child views added here are added directly to
   * the root.
   */
  @NonNull
  public final LinearLayout daysContainer;

  private RobotoCalendarWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysContainer) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotoCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotoCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching happens separately so a null parent
    // is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.roboto_calendar_week_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotoCalendarWeekLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the days container, so no child lookup is done and no missing-ID
    // error can arise here.
    LinearLayout daysContainer = (LinearLayout) rootView;

    return new RobotoCalendarWeekLayoutBinding((LinearLayout) rootView, daysContainer);
  }
}
