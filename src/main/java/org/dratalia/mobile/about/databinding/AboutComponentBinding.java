/*
 * Holds typed references to the views of the about_component layout. inflate() builds the view
 * tree, and bind() finds each required child by id or fails, naming the first one that is missing.
 * The same root ConstraintLayout is reachable both through getRoot() and as
 * headerComponentContainer.
 */
package org.dratalia.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.about.R;

public final class AboutComponentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView aboutIcon;

  public final TextView aboutText;

  public final ConstraintLayout headerComponentContainer;

  private AboutComponentBinding(ConstraintLayout rootView, ImageView aboutIcon,
      TextView aboutText, ConstraintLayout headerComponentContainer) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.aboutText = aboutText;
    this.headerComponentContainer = headerComponentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AboutComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // that parent while still returning the inflated root, which bind() needs. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.about_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutComponentBinding bind(View rootView) {
    // The id of the last looked-up view is reported when a required view is missing.
    int id;
    // Any break skips the constructor and lands on the throw, with id still holding the view that
    // failed the lookup.
    missingId: {
      id = R.id.about_icon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout headerComponentContainer = (ConstraintLayout) rootView;

      return new AboutComponentBinding((ConstraintLayout) rootView, aboutIcon, aboutText,
          headerComponentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
