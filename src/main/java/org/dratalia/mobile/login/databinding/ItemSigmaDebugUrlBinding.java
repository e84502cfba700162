/*
 * AndroidX view binding for a list-item layout with a name and a URL text view. bind treats the
 * root itself as a ConstraintLayout and looks up the two text views by id. If either is missing,
 * it throws with that id's resource name.
 */
package org.dratalia.mobile.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.login.R;

/**
 * A view binding builder for views of R.layout.item_sigma_debug_url
 */
public final class ItemSigmaDebugUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView. It is public for callers, while rootView backs getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUrl;

    private ItemSigmaDebugUrlBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root,
            @NonNull TextView tvName,
            @NonNull TextView tvUrl
    ) {
        this.rootView = rootView;
        this.root = root;
        this.tvName = tvName;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSigmaDebugUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSigmaDebugUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, then added to the parent when requested. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_sigma_debug_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSigmaDebugUrlBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the error can name it.
        int id;
        missingId: {
            // The root needs no lookup because it is the view passed in. The cast runs before any
            // id check, so a root of another type fails with a ClassCastException rather than the
            // missing-view message.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_url;
            TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }
            // The root is passed twice, filling both rootView and the public root field.
            return new ItemSigmaDebugUrlBinding(root, root, tvName, tvUrl);
        }
    // Reached only when tv_name or tv_url was not found. id then names whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
