/*
 * Binds the links home fragment layout: two logo images, the links list, its swipe-refresh wrapper
 * and the version text. inflate always routes through bind, which resolves the five children in a
 * fixed order and fails on the first one that is absent.
 */
package org.dratalia.mobile.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.links.R;

public final class FragmentLinksHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivLogo;

  public final ImageView ivLogoSigma;

  public final RecyclerView rvLinks;

  public final SwipeRefreshLayout strLinksList;

  public final TextView tvVersion;

  private FragmentLinksHomeBinding(ConstraintLayout rootView, ImageView ivLogo,
      ImageView ivLogoSigma, RecyclerView rvLinks,
      SwipeRefreshLayout strLinksList, TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoSigma = ivLogoSigma;
    this.rvLinks = rvLinks;
    this.strLinksList = strLinksList;
    this.tvVersion = tvVersion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLinksHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLinksHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; when attachToParent
    // is true the view is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_links_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLinksHomeBinding bind(View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the error path below and skips construction;
    // reaching the return means all five views were found.
    missingId: {
      id = R.id.iv_logo;
      // Searches among the root's descendants, not the root itself.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_sigma;
      ImageView ivLogoSigma = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSigma == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.str_links_list;
      SwipeRefreshLayout strLinksList = ViewBindings.findChildViewById(rootView, id);
      if (strLinksList == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root type fails here even
      // when every id exists.
      return new FragmentLinksHomeBinding((ConstraintLayout) rootView, ivLogo, ivLogoSigma, rvLinks,
          strLinksList, tvVersion);
    }
    // Uses the last id assigned; for example, if rv_links is absent the checks stop there and
    // tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
