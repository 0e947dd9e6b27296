/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that returns the OrderHistoryViewModel
 * key string. Because the class has no fields, create() returns one shared instance instead of a
 * new one.
 */
package ru.lanritec.client.presentation.screen.main.profile.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the @Provides method returns null, so a null key
    // cannot enter the set.
    return Preconditions.checkNotNullFromProvides(OrderHistoryViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built lazily, when create() first touches this holder class. JVM class
  // initialization guarantees that it is built only once.
  private static final class InstanceHolder {
    private static final OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
