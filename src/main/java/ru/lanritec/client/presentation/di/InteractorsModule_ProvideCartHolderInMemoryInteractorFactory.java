/*
 * Supplies a CartHolderInMemoryInteractor by passing a MenuRepository and a CartHolderInMemory to
 * InteractorsModule.provideCartHolderInMemoryInteractor. Both are held as Providers and resolved
 * on each get(), menu repository first and then the cart holder, before the static
 * provideCartHolderInMemoryInteractor invokes the module. A null result from the module becomes a
 * NullPointerException instead of being returned.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.MenuRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvideCartHolderInMemoryInteractorFactory implements Factory<CartHolderInMemoryInteractor> {
  private final InteractorsModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  // Passed to the interactor as is; whether several interactors see the same in-memory cart
  // depends on what this provider returns on each call.
  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  public InteractorsModule_ProvideCartHolderInMemoryInteractorFactory(InteractorsModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
  }

  @Override
  public CartHolderInMemoryInteractor get() {
    return provideCartHolderInMemoryInteractor(module, menuRepositoryProvider.get(), cartHolderInMemoryProvider.get());
  }

  public static InteractorsModule_ProvideCartHolderInMemoryInteractorFactory create(
      InteractorsModule module, Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider) {
    // Takes the same arguments in the same order as the constructor and only adds a static entry
    // point.
    return new InteractorsModule_ProvideCartHolderInMemoryInteractorFactory(module, menuRepositoryProvider, cartHolderInMemoryProvider);
  }

  public static CartHolderInMemoryInteractor provideCartHolderInMemoryInteractor(
      InteractorsModule instance, MenuRepository menuRepository,
      CartHolderInMemory cartHolderInMemory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartHolderInMemoryInteractor(menuRepository, cartHolderInMemory));
  }
}
