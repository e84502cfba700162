/*
 * Binds one link row layout, whose root ConstraintLayout doubles as the citation container, plus
 * an open icon, an inner link container and the URL text. inflate delegates to bind, which checks
 * three child ids and throws naming the first that is absent.
 */
package org.dratalia.mobile.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.links.R;

public final class LinkItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout citationContainer;

  public final ImageView ivOpen;

  public final ConstraintLayout linkContainer;

  public final TextView tvUrl;

  private LinkItemBinding(ConstraintLayout rootView,
      ConstraintLayout citationContainer, ImageView ivOpen,
      ConstraintLayout linkContainer, TextView tvUrl) {
    this.rootView = rootView;
    this.citationContainer = citationContainer;
    this.ivOpen = ivOpen;
    this.linkContainer = linkContainer;
    this.tvUrl = tvUrl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LinkItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_item, parent, false);
    // Added after inflation so that bind receives the row's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinkItemBinding bind(View rootView) {
    int id;
    // The root cast happens before any lookup, so a root of another type throws ClassCastException
    // before any id is checked.
    missingId: {
      // The root view itself is the citation container
      ConstraintLayout citationContainer = (ConstraintLayout) rootView;
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.link_container;
      ConstraintLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // citationContainer and the root field refer to the same view object.
      return new LinkItemBinding((ConstraintLayout) rootView, citationContainer, ivOpen,
          linkContainer, tvUrl);
    }
    // Reports the id stored by the last lookup, such as link_container when it is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
