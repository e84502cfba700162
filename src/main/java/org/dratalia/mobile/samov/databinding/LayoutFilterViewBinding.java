/*
 * Binds the filter layout, a NestedScrollView root with four MaterialCheckBoxes, a RecyclerView,
 * five ConstraintLayouts, four RadioButtons, two RadioGroups and five TextViews among its
 * descendants. It is built either through its own inflate overloads or from
 * FragmentSamovHomeBinding, which passes its included filter view straight to bind. Either way,
 * bind resolves each child by ID in a fixed order and casts the root to NestedScrollView. It
 * throws a NullPointerException naming the first ID it cannot find.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.dratalia.mobile.samov.R;

@SuppressWarnings("NullableProblems")
public final class LayoutFilterViewBinding implements ViewBinding {
  /**
   * Holds the same object as scrollViewFilter. Both come from casting the view given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCheckBox cbFinal;

  @NonNull
  public final MaterialCheckBox cbNoPassed;

  @NonNull
  public final MaterialCheckBox cbPassed;

  @NonNull
  public final MaterialCheckBox cbProvisional;

  /**
   * This binding only stores the RecyclerView reference and attaches no adapter, so the list shows
   * nothing until a caller supplies one.
   */
  @NonNull
  public final RecyclerView checkboxList;

  @NonNull
  public final ConstraintLayout clConditionType;

  @NonNull
  public final ConstraintLayout clOrderDirection;

  @NonNull
  public final ConstraintLayout clOrderType;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clYears;

  /**
   * The four radio buttons are bound individually, as are their two groups, so callers can reach a
   * button directly or query a group. The binding itself does not record which button belongs to
   * which group.
   */
  @NonNull
  public final RadioButton rbAlphabetically;

  @NonNull
  public final RadioButton rbCronologically;

  @NonNull
  public final RadioButton rbDownward;

  @NonNull
  public final RadioButton rbUpward;

  @NonNull
  public final RadioGroup rgOrderDirection;

  @NonNull
  public final RadioGroup rgOrderType;

  /**
   * The layout's root carries this ID, so bind fills this field by cast rather than by lookup. It
   * is therefore identical to getRoot().
   */
  @NonNull
  public final NestedScrollView scrollViewFilter;

  @NonNull
  public final TextView tvConditionType;

  @NonNull
  public final TextView tvOrderDirection;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStatusType;

  @NonNull
  public final TextView tvYears;

  /**
   * Called only from bind, once all twenty-one lookups have succeeded. Every stored reference is
   * therefore non-null.
   */
  private LayoutFilterViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox cbFinal, @NonNull MaterialCheckBox cbNoPassed,
      @NonNull MaterialCheckBox cbPassed, @NonNull MaterialCheckBox cbProvisional,
      @NonNull RecyclerView checkboxList, @NonNull ConstraintLayout clConditionType,
      @NonNull ConstraintLayout clOrderDirection, @NonNull ConstraintLayout clOrderType,
      @NonNull ConstraintLayout clStatus, @NonNull ConstraintLayout clYears,
      @NonNull RadioButton rbAlphabetically, @NonNull RadioButton rbCronologically,
      @NonNull RadioButton rbDownward, @NonNull RadioButton rbUpward,
      @NonNull RadioGroup rgOrderDirection, @NonNull RadioGroup rgOrderType,
      @NonNull NestedScrollView scrollViewFilter, @NonNull TextView tvConditionType,
      @NonNull TextView tvOrderDirection, @NonNull TextView tvOrderType,
      @NonNull TextView tvStatusType, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.cbFinal = cbFinal;
    this.cbNoPassed = cbNoPassed;
    this.cbPassed = cbPassed;
    this.cbProvisional = cbProvisional;
    this.checkboxList = checkboxList;
    this.clConditionType = clConditionType;
    this.clOrderDirection = clOrderDirection;
    this.clOrderType = clOrderType;
    this.clStatus = clStatus;
    this.clYears = clYears;
    this.rbAlphabetically = rbAlphabetically;
    this.rbCronologically = rbCronologically;
    this.rbDownward = rbDownward;
    this.rbUpward = rbUpward;
    this.rgOrderDirection = rgOrderDirection;
    this.rgOrderType = rgOrderType;
    this.scrollViewFilter = scrollViewFilter;
    this.tvConditionType = tvConditionType;
    this.tvOrderDirection = tvOrderDirection;
    this.tvOrderType = tvOrderType;
    this.tvStatusType = tvStatusType;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView root for bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break leaves the block and reaches the exception below. Lookups run in field order
    // starting with cb_final, so if several views are missing, only the earliest in that order is
    // reported.
    missingId: {
      id = R.id.cb_final;
      // The local type requires the view under this ID to be a MaterialCheckBox or subclass. A
      // plain CheckBox there would fail the implicit cast at this assignment with
      // ClassCastException.
      MaterialCheckBox cbFinal = ViewBindings.findChildViewById(rootView, id);
      if (cbFinal == null) {
        break missingId;
      }

      id = R.id.cb_no_passed;
      MaterialCheckBox cbNoPassed = ViewBindings.findChildViewById(rootView, id);
      if (cbNoPassed == null) {
        break missingId;
      }

      id = R.id.cb_passed;
      MaterialCheckBox cbPassed = ViewBindings.findChildViewById(rootView, id);
      if (cbPassed == null) {
        break missingId;
      }

      id = R.id.cb_provisional;
      MaterialCheckBox cbProvisional = ViewBindings.findChildViewById(rootView, id);
      if (cbProvisional == null) {
        break missingId;
      }

      id = R.id.checkbox_list;
      RecyclerView checkboxList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxList == null) {
        break missingId;
      }

      id = R.id.cl_condition_type;
      ConstraintLayout clConditionType = ViewBindings.findChildViewById(rootView, id);
      if (clConditionType == null) {
        break missingId;
      }

      id = R.id.cl_order_direction;
      ConstraintLayout clOrderDirection = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDirection == null) {
        break missingId;
      }

      id = R.id.cl_order_type;
      ConstraintLayout clOrderType = ViewBindings.findChildViewById(rootView, id);
      if (clOrderType == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_years;
      ConstraintLayout clYears = ViewBindings.findChildViewById(rootView, id);
      if (clYears == null) {
        break missingId;
      }

      id = R.id.rb_alphabetically;
      RadioButton rbAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (rbAlphabetically == null) {
        break missingId;
      }

      id = R.id.rb_cronologically;
      RadioButton rbCronologically = ViewBindings.findChildViewById(rootView, id);
      if (rbCronologically == null) {
        break missingId;
      }

      id = R.id.rb_downward;
      RadioButton rbDownward = ViewBindings.findChildViewById(rootView, id);
      if (rbDownward == null) {
        break missingId;
      }

      id = R.id.rb_upward;
      RadioButton rbUpward = ViewBindings.findChildViewById(rootView, id);
      if (rbUpward == null) {
        break missingId;
      }

      id = R.id.rg_order_direction;
      RadioGroup rgOrderDirection = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderDirection == null) {
        break missingId;
      }

      id = R.id.rg_order_type;
      RadioGroup rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      // No lookup is done for the root, because findChildViewById skips the view it is given. When
      // reached from FragmentSamovHomeBinding, this is the view found under nav_filter_view, which
      // must therefore be a NestedScrollView.
      NestedScrollView scrollViewFilter = (NestedScrollView) rootView;

      id = R.id.tv_condition_type;
      TextView tvConditionType = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionType == null) {
        break missingId;
      }

      id = R.id.tv_order_direction;
      TextView tvOrderDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDirection == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_status_type;
      TextView tvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusType == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as scrollViewFilter.
      return new LayoutFilterViewBinding((NestedScrollView) rootView, cbFinal, cbNoPassed, cbPassed,
          cbProvisional, checkboxList, clConditionType, clOrderDirection, clOrderType, clStatus,
          clYears, rbAlphabetically, rbCronologically, rbDownward, rbUpward, rgOrderDirection,
          rgOrderType, scrollViewFilter, tvConditionType, tvOrderDirection, tvOrderType,
          tvStatusType, tvYears);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work. The
    // ID here is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
