/*
 * Creates WebviewRepository objects from three dependencies: the app executors, the webview
 * service API and the webview preferences. create only wraps the providers and resolves nothing,
 * so no dependency is built until get() runs. get() itself builds a new repository on each call by
 * passing the resolved values to the constructor through newInstance.
 */
package org.dratalia.mobile.webview.data.repository.webview;

import com.altevel.core.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dratalia.mobile.webview.data.api.WebviewServiceApi;
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;

public final class WebviewRepository_Factory implements Factory<WebviewRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebviewServiceApi> webviewServiceApiProvider;

  private final Provider<WebviewPreferences> webviewPreferencesProvider;

  public WebviewRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebviewServiceApi> webviewServiceApiProvider,
      Provider<WebviewPreferences> webviewPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webviewServiceApiProvider = webviewServiceApiProvider;
    this.webviewPreferencesProvider = webviewPreferencesProvider;
  }

  @Override
  public WebviewRepository get() {
    // Providers are resolved in argument order, so a provider that throws stops construction
    // before the repository constructor runs.
    return newInstance(appExecutorsProvider.get(), webviewServiceApiProvider.get(), webviewPreferencesProvider.get());
  }

  public static WebviewRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebviewServiceApi> webviewServiceApiProvider,
      Provider<WebviewPreferences> webviewPreferencesProvider) {
    return new WebviewRepository_Factory(appExecutorsProvider, webviewServiceApiProvider, webviewPreferencesProvider);
  }

  public static WebviewRepository newInstance(AppExecutors appExecutors,
      WebviewServiceApi webviewServiceApi, WebviewPreferences webviewPreferences) {
    return new WebviewRepository(appExecutors, webviewServiceApi, webviewPreferences);
  }
}
