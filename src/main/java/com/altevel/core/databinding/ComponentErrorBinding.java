/*
 * Wraps the error layout in an object that holds typed references to a retry TextView, an icon, a
 * title and a text view, with the root ConstraintLayout exposed as errorContainer. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves the children in a fixed
 * order, and any missing child stops the binding with a NullPointerException that names its
 * resource.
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

public final class ComponentErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnRetry;

    public final ConstraintLayout errorContainer;

    public final ImageView ivErrorIcon;

    public final TextView tvErrorText;

    public final TextView tvErrorTitle;

    /**
     * Private; bind calls it only once all four children have been found, so none of the public
     * fields is null.
     */
    private ComponentErrorBinding(ConstraintLayout rootView, TextView btnRetry,
            ConstraintLayout errorContainer, ImageView ivErrorIcon, TextView tvErrorText,
            TextView tvErrorTitle) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.errorContainer = errorContainer;
        this.ivErrorIcon = ivErrorIcon;
        this.tvErrorText = tvErrorText;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComponentErrorBinding inflate(LayoutInflater inflater) {
        // A null parent means the layout params from the XML root are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ComponentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and then adds the root manually; passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.component_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentErrorBinding bind(View rootView) {
        int id;
        missingId: {
            // btn_retry is looked up before the root is cast, so a layout that lacks it reports
            // this NullPointerException even when its root is also not a ConstraintLayout.
            id = R.id.btn_retry;
            TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is some other ViewGroup type; the same object
            // is stored as both rootView and errorContainer.
            ConstraintLayout errorContainer = (ConstraintLayout) rootView;

            id = R.id.iv_error_icon;
            ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            // Last lookup. Because id is overwritten at each step, the message after a break names
            // exactly the view that was missing.
            id = R.id.tv_error_title;
            TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            return new ComponentErrorBinding((ConstraintLayout) rootView, btnRetry, errorContainer,
                    ivErrorIcon, tvErrorText, tvErrorTitle);
        }
        // Only a break from the labeled block reaches here; getResourceName turns the int ID into
        // its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
