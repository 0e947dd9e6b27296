/*
 * Builds a StoriesViewModel for Dagger from three providers: get() reads one saved-state handle,
 * one promotion interactor and one error handler, then passes them to the static newInstance,
 * which calls the view model constructor. The factory stores only the providers, so every get()
 * returns a fresh view model, and any reuse is left to whoever wraps this factory.
 */
package presentation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import domain.basic.interactors.PromotionInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PromotionInteractor> promotionInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public StoriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Each provider is asked once per call, in the order the StoriesViewModel constructor takes
    // its arguments.
    return newInstance(savedStateHandleProvider.get(), promotionInteractorProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it adds no checks on the
   * providers.
   */
  public static StoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new StoriesViewModel_Factory(savedStateHandleProvider, promotionInteractorProvider, errorHandlerProvider);
  }

  public static StoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      PromotionInteractor promotionInteractor, IErrorHandler errorHandler) {
    return new StoriesViewModel(savedStateHandle, promotionInteractor, errorHandler);
  }
}
