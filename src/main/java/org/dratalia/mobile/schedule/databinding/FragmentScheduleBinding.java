/*
 * Exposes typed references to the thirteen views of the fragment_schedule layout. Among them are a
 * ViewPager2, a RecyclerView, the ImageViews leftButton and rightButton, and the TextViews
 * btnAcceptDialog and btnCancelDialog. inflate creates the tree from R.layout.fragment_schedule
 * and passes its root to bind. bind resolves each child by id in declaration order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id, so renaming or removing any of these ids in the layout breaks inflation of
 * this screen.
 */
package org.dratalia.mobile.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.dratalia.mobile.schedule.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAcceptDialog;

  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final ConstraintLayout clCalendarTopBar;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final ConstraintLayout clSpinnerDialog;

  @NonNull
  public final ImageView ivSpinnerArrow;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llArrows;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final RecyclerView rvSpinner;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAcceptDialog, @NonNull TextView btnCancelDialog,
      @NonNull ConstraintLayout clCalendarTopBar, @NonNull ConstraintLayout clSpinner,
      @NonNull ConstraintLayout clSpinnerDialog, @NonNull ImageView ivSpinnerArrow,
      @NonNull ImageView leftButton, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llArrows, @NonNull ImageView rightButton,
      @NonNull RecyclerView rvSpinner, @NonNull TextView tvYearMonth,
      @NonNull ViewPager2 viewpager) {
    // bind supplies the constructor arguments by position. Swapping two arguments of the same
    // type, such as the two TextViews or the ImageViews, would still compile but wire the wrong
    // view to each field.
    this.rootView = rootView;
    this.btnAcceptDialog = btnAcceptDialog;
    this.btnCancelDialog = btnCancelDialog;
    this.clCalendarTopBar = clCalendarTopBar;
    this.clSpinner = clSpinner;
    this.clSpinnerDialog = clSpinnerDialog;
    this.ivSpinnerArrow = ivSpinnerArrow;
    this.leftButton = leftButton;
    this.llActions = llActions;
    this.llArrows = llArrows;
    this.rightButton = rightButton;
    this.rvSpinner = rvSpinner;
    this.tvYearMonth = tvYearMonth;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-derived layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns this layout's root. With true it would return the
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported when several are absent. For example,
    // with both leftButton and rightButton missing, leftButton is named because its check comes
    // first.
    missingId: {
      id = R.id.btn_accept_dialog;
      TextView btnAcceptDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDialog == null) {
        break missingId;
      }

      id = R.id.btn_cancel_dialog;
      TextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.cl_calendar_top_bar;
      ConstraintLayout clCalendarTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarTopBar == null) {
        break missingId;
      }

      id = R.id.cl_spinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.cl_spinner_dialog;
      ConstraintLayout clSpinnerDialog = ViewBindings.findChildViewById(rootView, id);
      if (clSpinnerDialog == null) {
        break missingId;
      }

      id = R.id.iv_spinner_arrow;
      ImageView ivSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_arrows;
      LinearLayout llArrows = ViewBindings.findChildViewById(rootView, id);
      if (llArrows == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rv_spinner;
      RecyclerView rvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinner == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, btnAcceptDialog,
          btnCancelDialog, clCalendarTopBar, clSpinner, clSpinnerDialog, ivSpinnerArrow, leftButton,
          llActions, llArrows, rightButton, rvSpinner, tvYearMonth, viewpager);
    }
    // getResourceName gives the package-qualified name. For example, when only the ViewPager2 is
    // absent after the twelve earlier lookups succeed, the message ends with id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
