/*
 * Registers ReceiveTimeViewModel with Dagger multibindings. BindsModule puts the injected instance
 * into a Map<String, ViewModel>, and KeyModule adds a class-name string to a Set<String>. The
 * private constructors stop the holder class and BindsModule from being instantiated.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.receiving;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiveTimeViewModel_HiltModules {
  private ReceiveTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string that KeyModule.provide() returns character for character,
     * so that the set entry and the map entry refer to the same key.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.cart.select.receiving.ReceiveTimeViewModel")
    public abstract ViewModel binds(ReceiveTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.cart.select.receiving.ReceiveTimeViewModel";
    }
  }
}
