/*
 * Binds the response_item layout, whose ConstraintLayout root holds two image views and a
 * course-name text view. Callers either call inflate, which inflates and optionally attaches the
 * layout before calling bind, or call bind on a view they already have. bind finds each child in
 * turn and throws on the first missing one, so every field of a returned binding is non-null. The
 * root serves as both courseContainer and the getRoot result.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

public final class ResponseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same view as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout courseContainer;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final ImageView ivResponded;

  @NonNull
  public final TextView tvCourseName;

  private ResponseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseContainer, @NonNull ImageView ivRequired,
      @NonNull ImageView ivResponded, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.ivRequired = ivRequired;
    this.ivResponded = ivResponded;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params because attachToRoot is false. Attachment follows
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.response_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go iv_required, then iv_responded, then tv_course_name. Setting id before each
    // search means a null result breaks out with the right ID for the message. For example, a
    // missing iv_responded stops the search before tv_course_name. A root that is not a
    // ConstraintLayout fails the cast with ClassCastException.
    missingId: {
      ConstraintLayout courseContainer = (ConstraintLayout) rootView;

      id = R.id.iv_required;
      ImageView ivRequired = ViewBindings.findChildViewById(rootView, id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.iv_responded;
      ImageView ivResponded = ViewBindings.findChildViewById(rootView, id);
      if (ivResponded == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new ResponseItemBinding((ConstraintLayout) rootView, courseContainer, ivRequired,
          ivResponded, tvCourseName);
    }
    // Converts the ID saved before the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
