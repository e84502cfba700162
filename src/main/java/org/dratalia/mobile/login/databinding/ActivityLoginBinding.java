/*
 * AndroidX view binding for the login activity layout. inflate creates the view tree, optionally
 * adds it to a parent, then hands it to bind. bind looks up five required child views by id and
 * either wraps them with the root or throws naming the first one missing. All fields are final and
 * set once in the private constructor, so a binding always holds the same views.
 */
package org.dratalia.mobile.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.core.ui.components.BannerComponent;
import com.altevel.core.ui.components.ErrorComponent;
import com.altevel.core.ui.components.LoadingComponent;

import org.dratalia.mobile.login.R;

/**
 * A view binding builder for views of R.layout.activity_login
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's root
     * element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerComponent bannerComponent;

    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final ErrorComponent errorComponent;

    @NonNull
    public final LoadingComponent loadingComponent;

    @NonNull
    public final Toolbar toolbar;

    private ActivityLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BannerComponent bannerComponent,
            @NonNull FragmentContainerView container,
            @NonNull ErrorComponent errorComponent,
            @NonNull LoadingComponent loadingComponent,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.bannerComponent = bannerComponent;
        this.container = container;
        this.errorComponent = errorComponent;
        this.loadingComponent = loadingComponent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching and then added by hand. This way bind receives
    // the inflated root, not the parent that an attaching inflate would return. If attachToParent
    // is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Keeps the id of the most recent lookup so the error after the block can name the view
        // that failed.
        int id;
        // Any lookup that returns null breaks out of this labeled block and skips the return.
        // Control then falls through to the throw.
        missingId: {
            id = R.id.banner_component;
            BannerComponent bannerComponent = ViewBindings.findChildViewById(rootView, id);
            if (bannerComponent == null) {
                break missingId;
            }
            id = R.id.container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.error_component;
            ErrorComponent errorComponent = ViewBindings.findChildViewById(rootView, id);
            if (errorComponent == null) {
                break missingId;
            }
            id = R.id.loading_component;
            LoadingComponent loadingComponent = ViewBindings.findChildViewById(rootView, id);
            if (loadingComponent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The constructor is reached only when all five lookups succeeded.
            return new ActivityLoginBinding((ConstraintLayout) rootView, bannerComponent, container, errorComponent, loadingComponent, toolbar);
        }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
