/*
 * Assembles the webview module's object graph and uses it to fill the fields of the webview
 * fragment, the webview activity and the component builder. The Builder collects a CoreComponent
 * and a Context, checks both, and passes them with fresh AppModule and ApiRestModule instances to
 * WebviewComponentImpl. That class wires its providers once, in dependency order, inside
 * initialize, and the inject methods then pull values from those providers. Providers wrapped in
 * DoubleCheck hand out one shared instance per component, while the others may build a new value
 * on each request.
 */
package org.dratalia.mobile.webview.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.altevel.core.data.preferences.SigmaModulePreferences;
import com.altevel.core.di.CoreComponent;
import com.altevel.core.di.CoreViewModelFactory;
import com.altevel.core.ui.BaseFragment_MembersInjector;
import com.altevel.core.ui.BaseModuleActivity_MembersInjector;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel_Factory;
import com.altevel.core.util.AppExecutors;
import com.altevel.core.util.LocaleService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.dratalia.mobile.webview.core.WebviewComponentBuilder;
import org.dratalia.mobile.webview.core.WebviewComponentBuilder_MembersInjector;
import org.dratalia.mobile.webview.data.WebviewModuleConfiguration;
import org.dratalia.mobile.webview.data.api.WebviewServiceApi;
import org.dratalia.mobile.webview.data.preferences.WebviewPreferences;
import org.dratalia.mobile.webview.data.repository.webview.WebviewRepository;
import org.dratalia.mobile.webview.data.repository.webview.WebviewRepository_Factory;
import org.dratalia.mobile.webview.ui.WebviewActivity;
import org.dratalia.mobile.webview.ui.WebviewActivity_MembersInjector;
import org.dratalia.mobile.webview.ui.home.WebviewFragment;
import org.dratalia.mobile.webview.ui.home.WebviewViewModel;
import org.dratalia.mobile.webview.ui.home.WebviewViewModel_Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerWebviewComponent {
    private DaggerWebviewComponent() {
    }

    public static WebviewComponent.Builder builder() {
        return new Builder();
    }

    // Both setters must be called before build; the values are held until build copies them into a
    // new component.
    private static final class Builder implements WebviewComponent.Builder {
        private CoreComponent coreComponent;

        private Context withContext;

        @Override
        public Builder coreComponent(CoreComponent coreComponent) {
            // A null argument fails here with a NullPointerException rather than later during
            // injection.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        @Override
        public Builder withContext(Context context) {
            this.withContext = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public WebviewComponent build() {
            // Throws IllegalStateException if coreComponent was never set, and the next line does
            // the same for the context, so a half-filled builder cannot produce a component.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(withContext, Context.class);
            // Every build creates new module instances, so two components built from this class
            // share no module state.
            return new WebviewComponentImpl(new AppModule(), new ApiRestModule(), coreComponent, withContext);
        }
    }

    private static final class WebviewComponentImpl implements WebviewComponent {
        private final AppModule appModule;

        private final Context withContext;

        private final WebviewComponentImpl webviewComponentImpl = this;

        private Provider<Context> withContextProvider;

        private Provider<WebviewPreferences> providePreferencesProvider;

        private Provider<AppExecutors> provideAppExecutorProvider;

        private Provider<WebviewServiceApi> provideWebviewServiceProvider;

        private Provider<WebviewRepository> webviewRepositoryProvider;

        private Provider<WebviewViewModel> webviewViewModelProvider;

        private Provider<SigmaModulePreferences<WebviewModuleConfiguration>> provideSigmaPreferencesProvider;

        private Provider<LocaleService> provideLocaleServiceProvider;

        private WebviewComponentImpl(AppModule appModuleParam, ApiRestModule apiRestModuleParam,
                CoreComponent coreComponentParam, Context withContextParam) {
            this.appModule = appModuleParam;
            this.withContext = withContextParam;
            initialize(appModuleParam, apiRestModuleParam, coreComponentParam, withContextParam);

        }

        /**
         * Maps each ViewModel class to the provider that makes it, sized for its two entries.
         * WebviewViewModel maps to the DoubleCheck-wrapped provider, so every lookup through this
         * map returns the same WebviewViewModel for this component.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            return MapBuilder
                    .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(ProgressBarViewModel.class, (Provider) ProgressBarViewModel_Factory.create())
                    .put(WebviewViewModel.class, (Provider) webviewViewModelProvider)
                    .build();
        }

        /**
         * A new factory and map are built on every call, so each injected fragment gets its own
         * factory over the same shared providers.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Calls the module method directly on every use instead of going through
         * providePreferencesProvider.
         */
        private WebviewPreferences webviewPreferences() {
            return AppModule_ProvidePreferencesFactory.providePreferences(appModule, withContext);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModuleParam,
                final ApiRestModule apiRestModuleParam, final CoreComponent coreComponentParam,
                final Context withContextParam) {
            // Each assignment must come after the providers it passes on, because factories keep
            // the provider references they are given. Moving a line above one of its inputs would
            // hand a null field to that factory. For example, webviewRepositoryProvider needs the
            // executor, service and preferences providers from the lines before it.
            this.withContextProvider = InstanceFactory.create(withContextParam);
            this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(appModuleParam, withContextProvider);
            // DoubleCheck makes the first get create the executors and every later get return that
            // same object.
            this.provideAppExecutorProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorFactory.create(appModuleParam));
            this.provideWebviewServiceProvider = DoubleCheck.provider(ApiRestModule_ProvideWebviewServiceFactory.create(apiRestModuleParam, withContextProvider, providePreferencesProvider));
            this.webviewRepositoryProvider = WebviewRepository_Factory.create(provideAppExecutorProvider, provideWebviewServiceProvider, providePreferencesProvider);
            this.webviewViewModelProvider = DoubleCheck.provider(WebviewViewModel_Factory.create(providePreferencesProvider, webviewRepositoryProvider));
            this.provideSigmaPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSigmaPreferencesFactory.create(appModuleParam, providePreferencesProvider));
            // The locale service depends on the Sigma preferences provider, which in turn depends
            // on the preferences provider, so the first get here triggers that chain.
            this.provideLocaleServiceProvider = DoubleCheck.provider(AppModule_ProvideLocaleServiceFactory.create(appModuleParam, withContextProvider, provideSigmaPreferencesProvider));
        }

        @Override
        public void inject(WebviewFragment fragment) {
            injectWebviewFragment(fragment);
        }

        @Override
        public void inject(WebviewActivity activity) {
            injectWebviewActivity(activity);
        }

        @Override
        public void inject(WebviewComponentBuilder builder) {
            injectWebviewComponentBuilder(builder);
        }

        @Override
        public Context context() {
            return withContext;
        }

        /**
         * Sets the base fragment's three fields. The view model factory is new, while the
         * executors and locale service are the component-wide single instances.
         */
        private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, coreViewModelFactory());
            BaseFragment_MembersInjector.injectAppExecutors(instance, provideAppExecutorProvider.get());
            BaseFragment_MembersInjector.injectLocaleService(instance, provideLocaleServiceProvider.get());
            return instance;
        }

        private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
            // The progress bar view model is made with its constructor, so the activity's copy is
            // a separate object from any made through the view model map.
            BaseModuleActivity_MembersInjector.injectProgressBarViewModel(instance, new ProgressBarViewModel());
            WebviewActivity_MembersInjector.injectPreferences(instance, webviewPreferences());
            return instance;
        }

        private WebviewComponentBuilder injectWebviewComponentBuilder(WebviewComponentBuilder instance
        ) {
            WebviewComponentBuilder_MembersInjector.injectPreferences(instance, webviewPreferences()
            );
            return instance;
        }
    }
}
