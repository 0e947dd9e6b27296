/*
 * Builds the CartHolderInMemory by handing a MenuRepository to the held RepositoriesModule's
 * provideCartHolderInMemoryRepository. A null result is turned into an exception.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.MenuRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCartHolderInMemoryRepositoryFactory implements Factory<CartHolderInMemory> {
  private final RepositoriesModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public RepositoriesModule_ProvideCartHolderInMemoryRepositoryFactory(RepositoriesModule module,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public CartHolderInMemory get() {
    // A MenuRepository is obtained on every get(), so whatever the provider returns, shared or
    // fresh, goes straight into the new holder.
    return provideCartHolderInMemoryRepository(module, menuRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvideCartHolderInMemoryRepositoryFactory create(
      RepositoriesModule module, Provider<MenuRepository> menuRepositoryProvider) {
    return new RepositoriesModule_ProvideCartHolderInMemoryRepositoryFactory(module, menuRepositoryProvider);
  }

  public static CartHolderInMemory provideCartHolderInMemoryRepository(RepositoriesModule instance,
      MenuRepository menuRepository) {
    // If the module returns null, this throws NullPointerException rather than passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCartHolderInMemoryRepository(menuRepository));
  }
}
