/*
 * Sets progressBarViewModel on a BaseModuleActivity from a Dagger provider. injectMembers asks the
 * provider once and hands the value to the static injectProgressBarViewModel, which writes the
 * lateinit field directly.
 */
package com.altevel.core.ui;

import androidx.viewbinding.ViewBinding;

import com.altevel.core.data.module.ModuleConfiguration;
import com.altevel.core.ui.common.viewmodels.ProgressBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a BaseModuleActivity; subclass injectors call
 * injectProgressBarViewModel before setting their own fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModuleActivity_MembersInjector<B extends ViewBinding, C extends ModuleConfiguration> implements MembersInjector<BaseModuleActivity<B, C>> {
  private final Provider<ProgressBarViewModel> progressBarViewModelProvider;

  public BaseModuleActivity_MembersInjector(
      Provider<ProgressBarViewModel> progressBarViewModelProvider) {
    this.progressBarViewModelProvider = progressBarViewModelProvider;
  }

  public static <B extends ViewBinding, C extends ModuleConfiguration> MembersInjector<BaseModuleActivity<B, C>> create(
      Provider<ProgressBarViewModel> progressBarViewModelProvider) {
    return new BaseModuleActivity_MembersInjector<B, C>(progressBarViewModelProvider);
  }

  @Override
  public void injectMembers(BaseModuleActivity<B, C> instance) {
    // When the provider is ProgressBarViewModel_Factory, each get() builds a new view model, so
    // two activities injected this way do not share loading state.
    injectProgressBarViewModel(instance, progressBarViewModelProvider.get());
  }

  public static <B extends ViewBinding, C extends ModuleConfiguration> void injectProgressBarViewModel(
      BaseModuleActivity<B, C> instance, ProgressBarViewModel progressBarViewModel) {
    instance.progressBarViewModel = progressBarViewModel;
  }
}
