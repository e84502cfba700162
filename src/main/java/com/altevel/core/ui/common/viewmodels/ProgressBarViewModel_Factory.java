/*
 * Creates ProgressBarViewModel instances for Dagger. InstanceHolder is loaded only on the first
 * call to create, so the shared factory is built lazily. get and newInstance build a new view
 * model each time they are called.
 */
package com.altevel.core.ui.common.viewmodels;

import dagger.internal.Factory;

/**
 * ProgressBarViewModel takes no dependencies, so one shared factory instance serves every caller.
 */
public final class ProgressBarViewModel_Factory implements Factory<ProgressBarViewModel> {
  @Override
  public ProgressBarViewModel get() {
    return newInstance();
  }

  public static ProgressBarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressBarViewModel newInstance() {
    return new ProgressBarViewModel();
  }

  private static final class InstanceHolder {
    private static final ProgressBarViewModel_Factory INSTANCE = new ProgressBarViewModel_Factory();
  }
}
