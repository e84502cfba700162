/*
 * Wraps the banner layout in an object that holds typed references to its views: the root
 * ConstraintLayout, which also serves as bannerContainer, plus an icon and two text views. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by ID
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.altevel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.core.R;

public final class ComponentBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout bannerContainer;

    public final ImageView bannerIcon;

    public final TextView bannerText;

    public final TextView bannerTitle;

    /**
     * Private, so the only instances come from bind, after each child view has been found
     * non-null.
     */
    private ComponentBannerBinding(ConstraintLayout rootView, ConstraintLayout bannerContainer,
            ImageView bannerIcon, TextView bannerText, TextView bannerTitle) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerIcon = bannerIcon;
        this.bannerText = bannerText;
        this.bannerTitle = bannerTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComponentBannerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied, and the view
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ComponentBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params here; attaching is done
        // by addView below, which throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.component_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentBannerBinding bind(View rootView) {
        int id;
        missingId: {
            // The root doubles as the container, so this cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout bannerContainer = (ConstraintLayout) rootView;

            // id is set before each lookup, so after a break it still holds the ID that failed;
            // lookups run icon, text, title, and the first missing one is the one reported.
            id = R.id.banner_icon;
            ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (bannerIcon == null) {
                break missingId;
            }

            id = R.id.banner_text;
            TextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }

            id = R.id.banner_title;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            return new ComponentBannerBinding((ConstraintLayout) rootView, bannerContainer,
                    bannerIcon, bannerText, bannerTitle);
        }
        // Reached only by a break; for example, a missing banner_text yields a message ending with
        // that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
