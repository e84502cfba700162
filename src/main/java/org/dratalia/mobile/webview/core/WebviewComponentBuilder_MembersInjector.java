/*
 * Sets the preferences field of a WebviewComponentBuilder from a provider of WebviewPreferences.
 * injectMembers obtains a value from the provider each time it runs and assigns it through the
 * static injectPreferences. That method can also be called directly with an existing preferences
 * object. Because the assignment is made from another class, the field cannot be private.
 */
package org.dratalia.mobile.webview.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;

public final class WebviewComponentBuilder_MembersInjector implements MembersInjector<WebviewComponentBuilder> {
  private final Provider<WebviewPreferences> preferencesProvider;

  public WebviewComponentBuilder_MembersInjector(Provider<WebviewPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WebviewComponentBuilder> create(
      Provider<WebviewPreferences> preferencesProvider) {
    return new WebviewComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(WebviewComponentBuilder instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(WebviewComponentBuilder instance,
      WebviewPreferences preferences) {
    instance.preferences = preferences;
  }
}
