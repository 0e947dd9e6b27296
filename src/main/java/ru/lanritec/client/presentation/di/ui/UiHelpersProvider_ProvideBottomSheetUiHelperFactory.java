/*
 * Supplies a BottomSheetUiHelper by taking a CoroutineDispatchers from its provider on each get()
 * and passing it to the module's provideBottomSheetUiHelper.
 */
package ru.lanritec.client.presentation.di.ui;

import bottomSheet.BottomSheetUiHelper;

import common.domain.coroutineDispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiHelpersProvider_ProvideBottomSheetUiHelperFactory implements Factory<BottomSheetUiHelper> {
  private final UiHelpersProvider module;

  /**
   * Read on every get() rather than at construction, so each call uses whatever instance the
   * provider returns at that moment.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public UiHelpersProvider_ProvideBottomSheetUiHelperFactory(UiHelpersProvider module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.module = module;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public BottomSheetUiHelper get() {
    // Goes through the static helper so the null check below applies on this path as well.
    return provideBottomSheetUiHelper(module, coroutineDispatchersProvider.get());
  }

  public static UiHelpersProvider_ProvideBottomSheetUiHelperFactory create(UiHelpersProvider module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new UiHelpersProvider_ProvideBottomSheetUiHelperFactory(module, coroutineDispatchersProvider);
  }

  public static BottomSheetUiHelper provideBottomSheetUiHelper(UiHelpersProvider instance,
      CoroutineDispatchers coroutineDispatchers) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetUiHelper(coroutineDispatchers));
  }
}
