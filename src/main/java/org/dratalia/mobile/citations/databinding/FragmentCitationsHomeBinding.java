/*
 * Binds the citations home fragment layout, which holds a RecyclerView and a SwipeRefreshLayout,
 * to typed fields. inflate() creates the fragment_citations_home tree, and bind() finds both
 * children by id. If one is missing, bind() throws a NullPointerException naming the first one
 * absent.
 */
package org.dratalia.mobile.citations.databinding;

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

import org.dratalia.mobile.citations.R;

public final class FragmentCitationsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citationsList;

  @NonNull
  public final SwipeRefreshLayout strCitationList;

  private FragmentCitationsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citationsList, @NonNull SwipeRefreshLayout strCitationList) {
    this.rootView = rootView;
    this.citationsList = citationsList;
    this.strCitationList = strCitationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitationsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitationsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() receives the layout root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_citations_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitationsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The list is looked up first, so if both views are absent the error names citations_list.
    missingId: {
      id = R.id.citations_list;
      RecyclerView citationsList = ViewBindings.findChildViewById(rootView, id);
      if (citationsList == null) {
        break missingId;
      }

      id = R.id.str_citation_list;
      SwipeRefreshLayout strCitationList = ViewBindings.findChildViewById(rootView, id);
      if (strCitationList == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new FragmentCitationsHomeBinding((ConstraintLayout) rootView, citationsList,
          strCitationList);
    }
    // The id left in place by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
