/*
 * Supplies a String by calling ComparatorModule.provideSiteKeyword; it needs no other inputs, and
 * each get() calls the module method again.
 */
package ru.lanritec.client.presentation.di.comparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComparatorModule_ProvideSiteKeywordFactory implements Factory<String> {
  private final ComparatorModule module;

  public ComparatorModule_ProvideSiteKeywordFactory(ComparatorModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSiteKeyword(module);
  }

  public static ComparatorModule_ProvideSiteKeywordFactory create(ComparatorModule module) {
    return new ComparatorModule_ProvideSiteKeywordFactory(module);
  }

  public static String provideSiteKeyword(ComparatorModule instance) {
    // A null keyword from the module fails here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSiteKeyword());
  }
}
