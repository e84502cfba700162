/*
 * Sets the preferences field on a SurveyComponentBuilder for Dagger. injectMembers() takes one
 * value from the stored provider on each call and hands it to the static injectPreferences().
 * Other injection code can also call injectPreferences() directly with a ready value.
 */
package org.dratalia.mobile.survey.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;

public final class SurveyComponentBuilder_MembersInjector implements MembersInjector<SurveyComponentBuilder> {
  private final Provider<SurveyPreferences> preferencesProvider;

  public SurveyComponentBuilder_MembersInjector(Provider<SurveyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SurveyComponentBuilder> create(
      Provider<SurveyPreferences> preferencesProvider) {
    return new SurveyComponentBuilder_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SurveyComponentBuilder instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SurveyComponentBuilder instance,
      SurveyPreferences preferences) {
    instance.preferences = preferences;
  }
}
