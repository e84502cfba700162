/*
 * Binds the select_response_item layout: a ConstraintLayout root with a title and a subtitle text
 * view. inflate creates the view tree and, if asked, attaches it, then passes the root to bind.
 * bind locates the two text views and builds the binding through the private constructor. If
 * either view is absent, bind throws instead of returning. Here the root is exposed as
 * responseContainer as well as through getRoot, and both give the same object.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

public final class SelectResponseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout responseContainer;

  @NonNull
  public final TextView tvResponseSubtitle;

  @NonNull
  public final TextView tvResponseTitle;

  private SelectResponseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout responseContainer, @NonNull TextView tvResponseSubtitle,
      @NonNull TextView tvResponseTitle) {
    this.rootView = rootView;
    this.responseContainer = responseContainer;
    this.tvResponseSubtitle = tvResponseSubtitle;
    this.tvResponseTitle = tvResponseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned for binding.
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.select_response_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectResponseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The subtitle is searched before the title. A missing subtitle therefore breaks out with id
    // set to tv_response_subtitle, and the title is never looked up. The root cast throws
    // ClassCastException for any other root type.
    missingId: {
      ConstraintLayout responseContainer = (ConstraintLayout) rootView;

      id = R.id.tv_response_subtitle;
      TextView tvResponseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_response_title;
      TextView tvResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTitle == null) {
        break missingId;
      }

      return new SelectResponseItemBinding((ConstraintLayout) rootView, responseContainer,
          tvResponseSubtitle, tvResponseTitle);
    }
    // The name of the ID recorded just before the failed lookup goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
