/*
 * Sets the three injected fields of a BaseFragment from Dagger providers. An instance made with
 * create or the constructor keeps one provider per field. On injectMembers it asks each provider
 * for a value and passes it to the matching static inject method, which writes the field directly.
 * Injection has to finish before the fragment reads any of these lateinit properties, or the read
 * throws UninitializedPropertyAccessException.
 */
package com.altevel.core.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.altevel.core.util.AppExecutors;
import com.altevel.core.util.LocaleService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BaseFragment; fragment subclasses declare no injected fields of
 * their own, so components call the static methods directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<A, B extends ViewBinding> implements MembersInjector<BaseFragment<A, B>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LocaleService> localeServiceProvider;

  public BaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LocaleService> localeServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  public static <A, B extends ViewBinding> MembersInjector<BaseFragment<A, B>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LocaleService> localeServiceProvider) {
    return new BaseFragment_MembersInjector<A, B>(viewModelFactoryProvider, appExecutorsProvider, localeServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragment<A, B> instance) {
    // Each get() runs once per injected fragment, so a provider without a scope hands every
    // fragment its own object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
  }

  // These methods are static, so a component can inject an instance without building a
  // MembersInjector. No field depends on another, so the order of the three calls does not matter.
  public static <A, B extends ViewBinding> void injectViewModelFactory(BaseFragment<A, B> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <A, B extends ViewBinding> void injectAppExecutors(BaseFragment<A, B> instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static <A, B extends ViewBinding> void injectLocaleService(BaseFragment<A, B> instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }
}
