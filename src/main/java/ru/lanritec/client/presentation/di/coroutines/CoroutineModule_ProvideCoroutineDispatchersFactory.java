/*
 * Supplies CoroutineDispatchers straight from CoroutineModule.provideCoroutineDispatchers, with no
 * inputs. Because this class keeps no instance, each get() asks the module again, and whether
 * callers share one object depends only on what the module returns.
 */
package ru.lanritec.client.presentation.di.coroutines;

import common.domain.coroutineDispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideCoroutineDispatchersFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers(module);
  }

  public static CoroutineModule_ProvideCoroutineDispatchersFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideCoroutineDispatchersFactory(module);
  }

  public static CoroutineDispatchers provideCoroutineDispatchers(CoroutineModule instance) {
    // Null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchers());
  }
}
