/*
 * Sets the preferences field of an existing LinksComponentBuilder from a provider; the builder
 * object is created elsewhere and only has its field filled here.
 */
package org.dratalia.mobile.links.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.links.data.preferences.LinksPreferences;

public final class LinksComponentBuilder_MembersInjector implements MembersInjector<LinksComponentBuilder> {
  private final Provider<LinksPreferences> preferencesProvider;

  public LinksComponentBuilder_MembersInjector(Provider<LinksPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LinksComponentBuilder> create(
      Provider<LinksPreferences> preferencesProvider) {
    return new LinksComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LinksComponentBuilder instance) {
    // Reads the provider once per call, so injecting twice may assign a different preferences
    // instance if the provider is unscoped.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(LinksComponentBuilder instance,
      LinksPreferences preferences) {
    instance.preferences = preferences;
  }
}
