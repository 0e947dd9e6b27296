/*
 * Hands out the RouteNavigator that ViewModelModule builds and needs no other inputs; get()
 * forwards to the static bindRouteNavigator, which throws a NullPointerException if the module
 * returns null.
 */
package ru.lanritec.client.presentation.di;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_BindRouteNavigatorFactory implements Factory<RouteNavigator> {
  private final ViewModelModule module;

  public ViewModelModule_BindRouteNavigatorFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public RouteNavigator get() {
    return bindRouteNavigator(module);
  }

  public static ViewModelModule_BindRouteNavigatorFactory create(ViewModelModule module) {
    return new ViewModelModule_BindRouteNavigatorFactory(module);
  }

  public static RouteNavigator bindRouteNavigator(ViewModelModule instance) {
    // Runs again on every get(), so whether callers share one navigator is decided by the module.
    return Preconditions.checkNotNullFromProvides(instance.bindRouteNavigator());
  }
}
