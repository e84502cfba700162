/*
 * Binds the fragment_survey layout, whose root is a SwipeRefreshLayout containing a RecyclerView.
 * bind() looks up only the RecyclerView. The refresh layout comes from casting the root, so
 * rv_lists is the only child that can be reported missing.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvLists;

  /**
   * The same instance as rootView, exposed publicly so callers can reach the refresh layout
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout srlLists;

  private FragmentSurveyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvLists, @NonNull SwipeRefreshLayout srlLists) {
    this.rootView = rootView;
    this.rvLists = rvLists;
    this.srlLists = srlLists;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.rv_lists;
      RecyclerView rvLists = ViewBindings.findChildViewById(rootView, id);
      if (rvLists == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type is detected only once
      // rv_lists has been found.
      SwipeRefreshLayout srlLists = (SwipeRefreshLayout) rootView;

      return new FragmentSurveyBinding((SwipeRefreshLayout) rootView, rvLists, srlLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
