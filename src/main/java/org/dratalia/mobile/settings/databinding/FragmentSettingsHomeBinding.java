/*
 * Binds the settings home fragment layout to typed fields for its language and notification rows:
 * the two row containers, the language spinner, the notification switch and the two labels.
 * inflate loads R.layout.fragment_settings_home and passes its root to bind, which checks the six
 * ids in a fixed order. The binding is built only when every view is present; otherwise bind
 * throws at the first missing one.
 */
package org.dratalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.settings.R;

public final class FragmentSettingsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final AppCompatSpinner spinnerLanguage;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNotification;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentSettingsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageContainer,
      @NonNull ConstraintLayout notificationContainer, @NonNull AppCompatSpinner spinnerLanguage,
      @NonNull SwitchCompat switchNotification, @NonNull TextView tvLanguage,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
    this.notificationContainer = notificationContainer;
    this.spinnerLanguage = spinnerLanguage;
    this.switchNotification = switchNotification;
    this.tvLanguage = tvLanguage;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_home, parent, false);
    // Manual attachment keeps bind working on the layout root; a true flag with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    // Every null check breaks out of this block to the shared failure code, so reaching the return
    // means all six views were found. For example, if tv_language is absent but the four earlier
    // lookups succeed, id holds R.id.tv_language when the break happens, and that is the id
    // reported.
    missingId: {
      id = R.id.language_container;
      ConstraintLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.notification_container;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.spinner_language;
      AppCompatSpinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new FragmentSettingsHomeBinding((ConstraintLayout) rootView, languageContainer,
          notificationContainer, spinnerLanguage, switchNotification, tvLanguage, tvNotification);
    }
    // NullPointerException is thrown rather than returning null, so callers get either a complete
    // binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
