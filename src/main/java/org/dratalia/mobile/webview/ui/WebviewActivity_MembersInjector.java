/*
 * Fills WebviewActivity's injected fields from two providers. injectMembers asks each provider
 * once per call and hands the progress bar view model to the base activity's injector and the
 * preferences to injectPreferences. The static injectPreferences also lets a component that
 * already holds the preferences set the field directly without an instance of this class, as
 * DaggerWebviewComponent does.
 */
package org.dratalia.mobile.webview.ui;

import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
    private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

    private final Provider<WebviewPreferences> preferencesProvider;

    public WebviewActivity_MembersInjector(Provider<ProgressBarViewModel> progressBarViewModelProvider,
                                           Provider<WebviewPreferences> preferencesProvider) {
        this.progressBarViewModelProvider = progressBarViewModelProvider;
        this.preferencesProvider = preferencesProvider;
    }

    // Only stores the providers; none is asked for a value until injectMembers runs.
    public static MembersInjector<WebviewActivity> create(
            Provider<ProgressBarViewModel> progressBarViewModelProvider,
            Provider<WebviewPreferences> preferencesProvider) {
        return new WebviewActivity_MembersInjector(progressBarViewModelProvider, preferencesProvider
        );
    }

    @Override
    public void injectMembers(WebviewActivity instance) {
        // Base-class fields are set before the subclass's own field, so the preferences are set
        // last.
        BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    public static void injectPreferences(WebviewActivity instance, WebviewPreferences preferences) {
        // Writes the field directly, so WebviewActivity must declare preferences as visible within
        // this package, not private.
        instance.preferences = preferences;
    }
}
