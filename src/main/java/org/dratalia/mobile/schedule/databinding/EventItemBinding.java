/*
 * Wraps one inflated event_item layout with typed fields for its CardView and five TextViews.
 * inflate builds the tree from R.layout.event_item and passes the root to bind. bind looks the six
 * children up by id in a fixed order and returns the binding only if all are found. The first
 * absent child ends the lookup and is reported by resource name in a NullPointerException.
 */
package org.dratalia.mobile.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.schedule.R;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventGroupClassroom;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventTitleCourse;

  private EventItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContainer,
      @NonNull TextView tvEventDescription, @NonNull TextView tvEventGroupClassroom,
      @NonNull TextView tvEventTime, @NonNull TextView tvEventTitle,
      @NonNull TextView tvEventTitleCourse) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.tvEventDescription = tvEventDescription;
    this.tvEventGroupClassroom = tvEventGroupClassroom;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
    this.tvEventTitleCourse = tvEventTitleCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item's own root. A true
    // flag would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.tv_event_description;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_group_classroom;
      TextView tvEventGroupClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvEventGroupClassroom == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_title_course;
      TextView tvEventTitleCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitleCourse == null) {
        break missingId;
      }

      // All six lookups succeeded. The root itself must be a ConstraintLayout, or this cast
      // throws.
      return new EventItemBinding((ConstraintLayout) rootView, cvContainer, tvEventDescription,
          tvEventGroupClassroom, tvEventTime, tvEventTitle, tvEventTitleCourse);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found. For instance, a layout lacking tv_event_time yields that id's name once the three
    // earlier checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
