/*
 * Binds the fragment_tutor_home layout, giving typed access to the SwipeRefreshLayout strTutorList
 * and the RecyclerView tutorList under a ConstraintLayout root. inflate delegates to bind, which
 * looks up both children and fails fast if either is missing.
 */
package org.dratalia.mobile.tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.tutor.R;

public final class FragmentTutorHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout strTutorList;

  @NonNull
  public final RecyclerView tutorList;

  private FragmentTutorHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout strTutorList, @NonNull RecyclerView tutorList) {
    this.rootView = rootView;
    this.strTutorList = strTutorList;
    this.tutorList = tutorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true it is added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run strTutorList first, then tutorList. If both are absent, the error names only
    // str_tutor_list, because id still holds that value at the break.
    missingId: {
      id = R.id.str_tutor_list;
      SwipeRefreshLayout strTutorList = ViewBindings.findChildViewById(rootView, id);
      if (strTutorList == null) {
        break missingId;
      }

      id = R.id.tutor_list;
      RecyclerView tutorList = ViewBindings.findChildViewById(rootView, id);
      if (tutorList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTutorHomeBinding((ConstraintLayout) rootView, strTutorList, tutorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
