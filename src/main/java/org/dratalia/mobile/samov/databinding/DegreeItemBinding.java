/*
 * View binding for the degree_item layout, giving typed access to an expand arrow, a credits text,
 * a title text and a credits progress bar. The root ConstraintLayout is also exposed as
 * degreeContainer. inflate builds the view tree and delegates to bind, which looks up each child
 * by id and throws a NullPointerException naming the first one missing.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

public final class DegreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowExpandable;

  /**
   * Same object as rootView; it is the root cast, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout degreeContainer;

  @NonNull
  public final TextView degreeCredits;

  @NonNull
  public final TextView degreeTitle;

  @NonNull
  public final ProgressBar progressBarCredits;

  private DegreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowExpandable, @NonNull ConstraintLayout degreeContainer,
      @NonNull TextView degreeCredits, @NonNull TextView degreeTitle,
      @NonNull ProgressBar progressBarCredits) {
    this.rootView = rootView;
    this.arrowExpandable = arrowExpandable;
    this.degreeContainer = degreeContainer;
    this.degreeCredits = degreeCredits;
    this.degreeTitle = degreeTitle;
    this.progressBarCredits = progressBarCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DegreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DegreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.degree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DegreeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_expandable;
      ImageView arrowExpandable = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpandable == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing arrow_expandable is reported first. A wrong
      // root type throws ClassCastException only after the arrow was found.
      ConstraintLayout degreeContainer = (ConstraintLayout) rootView;

      id = R.id.degree_credits;
      TextView degreeCredits = ViewBindings.findChildViewById(rootView, id);
      if (degreeCredits == null) {
        break missingId;
      }

      id = R.id.degree_title;
      TextView degreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (degreeTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_credits;
      ProgressBar progressBarCredits = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCredits == null) {
        break missingId;
      }

      return new DegreeItemBinding((ConstraintLayout) rootView, arrowExpandable, degreeContainer,
          degreeCredits, degreeTitle, progressBarCredits);
    }
    // Each step assigns id before searching, so id names the lookup that failed. For example, a
    // missing degree_title leaves id set to R.id.degree_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
