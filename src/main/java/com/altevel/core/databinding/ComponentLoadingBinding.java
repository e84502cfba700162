/*
 * Wraps the loading layout, whose root ConstraintLayout, exposed as progressContainer, holds a
 * single required ProgressBar. inflate builds the view tree and delegates to bind, and bind checks
 * for that one child before casting the root.
 */
package com.altevel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.core.R;

public final class ComponentLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final ConstraintLayout progressContainer;

    private ComponentLoadingBinding(ConstraintLayout rootView, ProgressBar progressBar,
            ConstraintLayout progressContainer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComponentLoadingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are ignored, and the view comes back
        // detached.
        return inflate(inflater, null, false);
    }

    public static ComponentLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params; addView attaches it afterwards, and throws if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.component_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentLoadingBinding bind(View rootView) {
        // With just one required child, the missing case throws right here instead of using a
        // labeled block.
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast follows the child check, so a missing progress_bar is reported before a wrong
        // root type would raise ClassCastException.
        ConstraintLayout progressContainer = (ConstraintLayout) rootView;

        return new ComponentLoadingBinding((ConstraintLayout) rootView, progressBar,
                progressContainer);
    }
}
