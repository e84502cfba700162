/*
 * Binds the fragment_about layout: seven AboutComponent entries, an actions container, two logos,
 * a version label and an optional accessibility row. inflate() inflates against the optional
 * parent without attaching, adds the root only when asked, and passes it to bind(). bind() looks
 * up each child in a fixed order and throws a NullPointerException naming the first required id it
 * cannot find. The optional row is the one view that may come back null.
 */
package org.dratalia.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.about.R;
import org.dratalia.mobile.about.ui.components.AboutComponent;

public final class FragmentAboutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is required: after bind() succeeds, every field except llAccesibility is non-null.
   */
  public final AboutComponent acAccesibility;

  public final AboutComponent acFollow;

  public final AboutComponent acPrivacy;

  public final AboutComponent acRate;

  public final AboutComponent acShare;

  public final AboutComponent acSupport;

  public final AboutComponent acVisit;

  public final LinearLayout actionsContainer;

  public final ImageView ivLogo;

  public final ImageView ivLogoSigma;

  // Optional view; null when the layout variant has no such view.
  public final LinearLayout llAccesibility;

  /**
   * The last required lookup, done after the optional row.
   */
  public final TextView tvVersion;

  private FragmentAboutBinding(ConstraintLayout rootView,
      AboutComponent acAccesibility, AboutComponent acFollow,
      AboutComponent acPrivacy, AboutComponent acRate,
      AboutComponent acShare, AboutComponent acSupport,
      AboutComponent acVisit, LinearLayout actionsContainer,
      ImageView ivLogo, ImageView ivLogoSigma,
      LinearLayout llAccesibility, TextView tvVersion) {
    this.rootView = rootView;
    this.acAccesibility = acAccesibility;
    this.acFollow = acFollow;
    this.acPrivacy = acPrivacy;
    this.acRate = acRate;
    this.acShare = acShare;
    this.acSupport = acSupport;
    this.acVisit = acVisit;
    this.actionsContainer = actionsContainer;
    this.ivLogo = ivLogo;
    this.ivLogoSigma = ivLogoSigma;
    this.llAccesibility = llAccesibility;
    this.tvVersion = tvVersion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only supplies layout params, unless attachToParent is true. In that case parent
   * must be non-null, because addView is called on it.
   */
  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutBinding bind(View rootView) {
    // The id of the last looked-up view is reported when a required view is missing.
    int id;
    // The order of lookups decides which id is reported. If ac_rate and iv_logo are both absent,
    // the block breaks at ac_rate and the message names it.
    missingId: {
      id = R.id.ac_accesibility;
      AboutComponent acAccesibility = ViewBindings.findChildViewById(rootView, id);
      if (acAccesibility == null) {
        break missingId;
      }

      id = R.id.ac_follow;
      AboutComponent acFollow = ViewBindings.findChildViewById(rootView, id);
      if (acFollow == null) {
        break missingId;
      }

      id = R.id.ac_privacy;
      AboutComponent acPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (acPrivacy == null) {
        break missingId;
      }

      id = R.id.ac_rate;
      AboutComponent acRate = ViewBindings.findChildViewById(rootView, id);
      if (acRate == null) {
        break missingId;
      }

      id = R.id.ac_share;
      AboutComponent acShare = ViewBindings.findChildViewById(rootView, id);
      if (acShare == null) {
        break missingId;
      }

      id = R.id.ac_support;
      AboutComponent acSupport = ViewBindings.findChildViewById(rootView, id);
      if (acSupport == null) {
        break missingId;
      }

      id = R.id.ac_visit;
      AboutComponent acVisit = ViewBindings.findChildViewById(rootView, id);
      if (acVisit == null) {
        break missingId;
      }

      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_sigma;
      ImageView ivLogoSigma = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSigma == null) {
        break missingId;
      }

      // This lookup does not update id and has no null check, so a missing row never throws. At
      // this point id still holds iv_logo_sigma, and the next step reassigns it to tv_version
      // before checking, so a later failure reports the right name.
      LinearLayout llAccesibility = ViewBindings.findChildViewById(rootView, R.id.ll_accesibility);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Every required reference is non-null here. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentAboutBinding((ConstraintLayout) rootView, acAccesibility, acFollow,
          acPrivacy, acRate, acShare, acSupport, acVisit, actionsContainer, ivLogo, ivLogoSigma,
          llAccesibility, tvVersion);
    }
    // Reached only through a break, with id set to the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
