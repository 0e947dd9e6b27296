/*
 * Supplies an OrdersInteractor from a ReferenceComparator, an OrdersRepository and a
 * RatingRepository. The constructor and create() keep the module and the three providers. get()
 * resolves the providers in that order and passes the values, with the module, to the static
 * provideOrdersInteractor. That method delegates to InteractorsModule.provideOrdersInteractor and
 * throws a NullPointerException if it returns null; each get() calls the module again.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.OrdersInteractor;
import domain.basic.referenceComporator.ReferenceComparator;
import domain.basic.repositories.OrdersRepository;
import domain.basic.repositories.RatingRepository;

import javax.inject.Provider;

public final class InteractorsModule_ProvideOrdersInteractorFactory implements Factory<OrdersInteractor> {
  private final InteractorsModule module;

  /**
   * The comparator comes through its own Provider, like the repositories, so this factory does not
   * decide whether the comparator is shared; that follows from how it is bound.
   */
  private final Provider<ReferenceComparator> referenceComparatorProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  public InteractorsModule_ProvideOrdersInteractorFactory(InteractorsModule module,
      Provider<ReferenceComparator> referenceComparatorProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.module = module;
    this.referenceComparatorProvider = referenceComparatorProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public OrdersInteractor get() {
    return provideOrdersInteractor(module, referenceComparatorProvider.get(), ordersRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideOrdersInteractorFactory create(InteractorsModule module,
      Provider<ReferenceComparator> referenceComparatorProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new InteractorsModule_ProvideOrdersInteractorFactory(module, referenceComparatorProvider, ordersRepositoryProvider, ratingRepositoryProvider);
  }

  public static OrdersInteractor provideOrdersInteractor(InteractorsModule instance,
      ReferenceComparator referenceComparator, OrdersRepository ordersRepository,
      RatingRepository ratingRepository) {
    // Nothing is stored here, so repeated calls return whatever the module method produces each
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersInteractor(referenceComparator, ordersRepository, ratingRepository));
  }
}
