/*
 * Yields a MenuInteractor built from the menu, auth, favourite products and localities
 * repositories. The four providers and the module are stored at construction and left untouched
 * until get(). get() resolves each provider once per call and passes the values to the static
 * provideMenuInteractor. That method calls InteractorsModule.provideMenuInteractor and throws a
 * NullPointerException on a null result; this factory keeps no instance between calls.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.MenuInteractor;
import domain.basic.repositories.AuthRepository;
import domain.basic.repositories.FavouriteProductsRepository;
import domain.basic.repositories.LocalitiesRepository;
import domain.basic.repositories.MenuRepository;

import javax.inject.Provider;

public final class InteractorsModule_ProvideMenuInteractorFactory implements Factory<MenuInteractor> {
  private final InteractorsModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider;

  private final Provider<LocalitiesRepository> localityRepositoryProvider;

  /**
   * Holds references only; no repository is requested while the factory is being built.
   */
  public InteractorsModule_ProvideMenuInteractorFactory(InteractorsModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.favouriteProductsRepositoryProvider = favouriteProductsRepositoryProvider;
    this.localityRepositoryProvider = localityRepositoryProvider;
  }

  @Override
  public MenuInteractor get() {
    // Argument evaluation is left to right, so the menu repository is resolved first and the
    // localities repository last; if any provider throws, the later ones are skipped.
    return provideMenuInteractor(module, menuRepositoryProvider.get(), authRepositoryProvider.get(), favouriteProductsRepositoryProvider.get(), localityRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideMenuInteractorFactory create(InteractorsModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider) {
    return new InteractorsModule_ProvideMenuInteractorFactory(module, menuRepositoryProvider, authRepositoryProvider, favouriteProductsRepositoryProvider, localityRepositoryProvider);
  }

  /**
   * Static form for callers that already have the four repositories; the order menu, auth,
   * favourites, localities matches the module method's parameters.
   */
  public static MenuInteractor provideMenuInteractor(InteractorsModule instance,
      MenuRepository menuRepository, AuthRepository authRepository,
      FavouriteProductsRepository favouriteProductsRepository,
      LocalitiesRepository localityRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuInteractor(menuRepository, authRepository, favouriteProductsRepository, localityRepository));
  }
}
