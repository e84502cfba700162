/*
 * Binds the home screen layout, whose root is a DrawerLayout with five ChipComponents, a
 * FlexboxLayout, a RecyclerView, a NavigationView, a SwipeRefreshLayout and an included filter
 * layout. bind resolves each child by ID in order and throws a NullPointerException naming the
 * first one missing. The included filter view is handed to LayoutFilterViewBinding.bind, so its
 * own children are resolved in the same pass and exposed as a nested binding.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.navigation.NavigationView;

import org.dratalia.mobile.samov.R;
import org.dratalia.mobile.samov.ui.components.ChipComponent;

@SuppressWarnings("NullableProblems")
public final class FragmentSamovHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ChipComponent chipAlphabetically;

  @NonNull
  public final ChipComponent chipCondition;

  @NonNull
  public final ChipComponent chipDownward;

  @NonNull
  public final ChipComponent chipStatus;

  @NonNull
  public final ChipComponent chipYear;

  @NonNull
  public final FlexboxLayout chipsContainer;

  @NonNull
  public final RecyclerView degreeList;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root rather than looking
   * it up. It exposes the root under its own field name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a view. Its getRoot gives the included layout's NestedScrollView,
   * and its fields give that layout's children.
   */
  @NonNull
  public final LayoutFilterViewBinding navFilterView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SwipeRefreshLayout strDegreeList;

  private FragmentSamovHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ChipComponent chipAlphabetically, @NonNull ChipComponent chipCondition,
      @NonNull ChipComponent chipDownward, @NonNull ChipComponent chipStatus,
      @NonNull ChipComponent chipYear, @NonNull FlexboxLayout chipsContainer,
      @NonNull RecyclerView degreeList, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutFilterViewBinding navFilterView, @NonNull NavigationView navigationView,
      @NonNull SwipeRefreshLayout strDegreeList) {
    this.rootView = rootView;
    this.chipAlphabetically = chipAlphabetically;
    this.chipCondition = chipCondition;
    this.chipDownward = chipDownward;
    this.chipStatus = chipStatus;
    this.chipYear = chipYear;
    this.chipsContainer = chipsContainer;
    this.degreeList = degreeList;
    this.drawerLayout = drawerLayout;
    this.navFilterView = navFilterView;
    this.navigationView = navigationView;
    this.strDegreeList = strDegreeList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamovHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamovHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_samov_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamovHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor to the exception below, and lookups after the failing one
    // are not attempted.
    missingId: {
      id = R.id.chip_alphabetically;
      ChipComponent chipAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (chipAlphabetically == null) {
        break missingId;
      }

      id = R.id.chip_condition;
      ChipComponent chipCondition = ViewBindings.findChildViewById(rootView, id);
      if (chipCondition == null) {
        break missingId;
      }

      id = R.id.chip_downward;
      ChipComponent chipDownward = ViewBindings.findChildViewById(rootView, id);
      if (chipDownward == null) {
        break missingId;
      }

      id = R.id.chip_status;
      ChipComponent chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.chip_year;
      ChipComponent chipYear = ViewBindings.findChildViewById(rootView, id);
      if (chipYear == null) {
        break missingId;
      }

      id = R.id.chips_container;
      FlexboxLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.degree_list;
      RecyclerView degreeList = ViewBindings.findChildViewById(rootView, id);
      if (degreeList == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root's own view cannot be found that
      // way and is taken by casting instead. A root of any other type fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_filter_view;
      // Looked up as a plain View because the nested bind does its own typing. If the included
      // view itself is absent, nav_filter_view is the ID reported.
      View navFilterView = ViewBindings.findChildViewById(rootView, id);
      if (navFilterView == null) {
        break missingId;
      }
      // If the nested bind fails, it throws from inside, so the message names the missing child of
      // the filter layout, for example cb_final, rather than nav_filter_view. It also casts this
      // view to NestedScrollView, so the included root must have that type.
      LayoutFilterViewBinding binding_navFilterView = LayoutFilterViewBinding.bind(navFilterView);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.str_degree_list;
      SwipeRefreshLayout strDegreeList = ViewBindings.findChildViewById(rootView, id);
      if (strDegreeList == null) {
        break missingId;
      }

      return new FragmentSamovHomeBinding((DrawerLayout) rootView, chipAlphabetically, chipCondition,
          chipDownward, chipStatus, chipYear, chipsContainer, degreeList, drawerLayout,
          binding_navFilterView, navigationView, strDegreeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
