/*
 * Supplies a ReferenceComparator by taking a keyword String from its provider and handing it to
 * ComparatorModule.provideReferenceComparator. Each get() asks the provider for the keyword again
 * and builds a new result, and nothing is cached here.
 */
package ru.lanritec.client.presentation.di.comparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.referenceComporator.ReferenceComparator;

import javax.inject.Provider;

public final class ComparatorModule_ProvideReferenceComparatorFactory implements Factory<ReferenceComparator> {
  private final ComparatorModule module;

  /**
   * Any String binding can fill this field, so the caller of create decides which keyword reaches
   * the comparator.
   */
  private final Provider<String> keywordProvider;

  public ComparatorModule_ProvideReferenceComparatorFactory(ComparatorModule module,
      Provider<String> keywordProvider) {
    this.module = module;
    this.keywordProvider = keywordProvider;
  }

  @Override
  public ReferenceComparator get() {
    return provideReferenceComparator(module, keywordProvider.get());
  }

  public static ComparatorModule_ProvideReferenceComparatorFactory create(ComparatorModule module,
      Provider<String> keywordProvider) {
    return new ComparatorModule_ProvideReferenceComparatorFactory(module, keywordProvider);
  }

  public static ReferenceComparator provideReferenceComparator(ComparatorModule instance,
      String keyword) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null comparator.
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceComparator(keyword));
  }
}
