/*
 * Builds WebviewViewModel objects from a preferences provider and a repository provider. get asks
 * both providers for a value and passes them to newInstance, so each call makes a new view model
 * unless the caller caches it. DaggerWebviewComponent caches it by wrapping this factory in
 * DoubleCheck. The static newInstance serves callers that already hold both dependencies.
 */
package org.dratalia.mobile.webview.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;
import org.dratalia.mobile.webview.data.repository.webview.WebviewRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class WebviewViewModel_Factory implements Factory<WebviewViewModel> {
    private final Provider<WebviewPreferences> webviewPreferencesProvider;

    private final Provider<WebviewRepository> webviewRepositoryProvider;

    public WebviewViewModel_Factory(Provider<WebviewPreferences> webviewPreferencesProvider,
                                    Provider<WebviewRepository> webviewRepositoryProvider) {
        this.webviewPreferencesProvider = webviewPreferencesProvider;
        this.webviewRepositoryProvider = webviewRepositoryProvider;
    }

    @Override
    public WebviewViewModel get() {
        // Both providers are asked on every call, so if the repository provider is unscoped each
        // view model also gets its own repository.
        return newInstance(webviewPreferencesProvider.get(), webviewRepositoryProvider.get());
    }

    // Keeps the provider references without calling them, so the providers only need to work by
    // the time get is first called.
    public static WebviewViewModel_Factory create(
            Provider<WebviewPreferences> webviewPreferencesProvider,
            Provider<WebviewRepository> webviewRepositoryProvider) {
        return new WebviewViewModel_Factory(webviewPreferencesProvider, webviewRepositoryProvider
        );
    }

    public static WebviewViewModel newInstance(WebviewPreferences webviewPreferences,
                                               WebviewRepository webviewRepository) {
        return new WebviewViewModel(webviewPreferences, webviewRepository);
    }
}
