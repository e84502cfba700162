/*
 * AndroidX view binding for the login fragment layout. It exposes fourteen child views as public
 * final fields: the button, input layouts and edit texts, image views, containers, switch, text
 * view and spinner. inflate builds the tree and may attach it to a parent, then calls bind. bind
 * resolves every id in a fixed order and constructs the binding only if all are found; otherwise
 * it throws with the name of the first missing id. Unlike the activity binding, the root is kept
 * as a plain View, so the layout's root element may be of any view type.
 */
package org.dratalia.mobile.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.dratalia.mobile.login.R;

/**
 * A view binding builder for views of R.layout.fragment_login
 */
public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final TextInputLayout etLoginPassword;

    @NonNull
    public final TextInputLayout etLoginUsername;

    @NonNull
    public final ImageView ibHelp;

    @NonNull
    public final ImageView iconErrorPassword;

    @NonNull
    public final ImageView iconErrorUsername;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ConstraintLayout llEtContainer;

    @NonNull
    public final ConstraintLayout privacyContainer;

    @NonNull
    public final SwitchCompat switchPrivacity;

    @NonNull
    public final TextInputEditText tietPassword;

    @NonNull
    public final TextInputEditText tietUsername;

    @NonNull
    public final TextView tvPrivacity;

    @NonNull
    public final AppCompatSpinner urlSpinner;

    /**
     * Private, so instances come only from bind, after every view has been checked as non-null.
     */
    private FragmentLoginBinding(
            @NonNull View rootView,
            @NonNull AppCompatButton btnLogin,
            @NonNull TextInputLayout etLoginPassword,
            @NonNull TextInputLayout etLoginUsername,
            @NonNull ImageView ibHelp,
            @NonNull ImageView iconErrorPassword,
            @NonNull ImageView iconErrorUsername,
            @NonNull ImageView ivLogo,
            @NonNull ConstraintLayout llEtContainer,
            @NonNull ConstraintLayout privacyContainer,
            @NonNull SwitchCompat switchPrivacity,
            @NonNull TextInputEditText tietPassword,
            @NonNull TextInputEditText tietUsername,
            @NonNull TextView tvPrivacity,
            @NonNull AppCompatSpinner urlSpinner
    ) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etLoginPassword = etLoginPassword;
        this.etLoginUsername = etLoginUsername;
        this.ibHelp = ibHelp;
        this.iconErrorPassword = iconErrorPassword;
        this.iconErrorUsername = iconErrorUsername;
        this.ivLogo = ivLogo;
        this.llEtContainer = llEtContainer;
        this.privacyContainer = privacyContainer;
        this.switchPrivacity = switchPrivacity;
        this.tietPassword = tietPassword;
        this.tietUsername = tietUsername;
        this.tvPrivacity = tvPrivacity;
        this.urlSpinner = urlSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards when asked, so bind always gets
        // the layout root. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Holds the last id tried so the exception message names the failing view.
        int id;
        // A null from any lookup breaks to the code after this block. Views found before the
        // failure are discarded.
        missingId: {
            // Lookups run in this order. For example, if iv_logo is absent, the first six succeed,
            // id is left at R.id.iv_logo, and the message names that entry.
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.et_login_password;
            TextInputLayout etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }
            id = R.id.et_login_username;
            TextInputLayout etLoginUsername = ViewBindings.findChildViewById(rootView, id);
            if (etLoginUsername == null) {
                break missingId;
            }
            id = R.id.ib_help;
            ImageView ibHelp = ViewBindings.findChildViewById(rootView, id);
            if (ibHelp == null) {
                break missingId;
            }
            id = R.id.icon_error_password;
            ImageView iconErrorPassword = ViewBindings.findChildViewById(rootView, id);
            if (iconErrorPassword == null) {
                break missingId;
            }
            id = R.id.icon_error_username;
            ImageView iconErrorUsername = ViewBindings.findChildViewById(rootView, id);
            if (iconErrorUsername == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ll_et_container;
            ConstraintLayout llEtContainer = ViewBindings.findChildViewById(rootView, id);
            if (llEtContainer == null) {
                break missingId;
            }
            id = R.id.privacy_container;
            ConstraintLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
            if (privacyContainer == null) {
                break missingId;
            }
            id = R.id.switch_privacity;
            SwitchCompat switchPrivacity = ViewBindings.findChildViewById(rootView, id);
            if (switchPrivacity == null) {
                break missingId;
            }
            id = R.id.tiet_password;
            TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
            if (tietPassword == null) {
                break missingId;
            }
            id = R.id.tiet_username;
            TextInputEditText tietUsername = ViewBindings.findChildViewById(rootView, id);
            if (tietUsername == null) {
                break missingId;
            }
            id = R.id.tv_privacity;
            TextView tvPrivacity = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacity == null) {
                break missingId;
            }
            // Unlike the other ids here, this one is camel-case, matching the id as written in the
            // layout.
            id = R.id.urlSpinner;
            AppCompatSpinner urlSpinner = ViewBindings.findChildViewById(rootView, id);
            if (urlSpinner == null) {
                break missingId;
            }
            // Reached only after all fourteen lookups returned non-null views.
            return new FragmentLoginBinding(rootView, btnLogin, etLoginPassword, etLoginUsername, ibHelp, iconErrorPassword, iconErrorUsername, ivLogo, llEtContainer, privacyContainer, switchPrivacity, tietPassword, tietUsername, tvPrivacity, urlSpinner);
        }
    // Resolves the numeric id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
