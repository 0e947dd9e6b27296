/*
 * Provides a PromotionInteractor by resolving a PromotionRepository and passing it to
 * InteractorsModule.providePromotionInteractor. The module and the provider are captured at
 * construction. Every get() fetches the repository and calls the module method anew, so no
 * interactor is cached here.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.PromotionInteractor;
import domain.basic.repositories.PromotionRepository;

import javax.inject.Provider;

public final class InteractorsModule_ProvidePromotionInteractorFactory implements Factory<PromotionInteractor> {
  private final InteractorsModule module;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public InteractorsModule_ProvidePromotionInteractorFactory(InteractorsModule module,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.module = module;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public PromotionInteractor get() {
    return providePromotionInteractor(module, promotionRepositoryProvider.get());
  }

  public static InteractorsModule_ProvidePromotionInteractorFactory create(
      InteractorsModule module,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new InteractorsModule_ProvidePromotionInteractorFactory(module, promotionRepositoryProvider);
  }

  public static PromotionInteractor providePromotionInteractor(InteractorsModule instance,
      PromotionRepository promotionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the graph never hands out a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionInteractor(promotionRepository));
  }
}
