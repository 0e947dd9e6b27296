/*
 * Registers SelectPaymentViewModel with Hilt under a single string key. KeyModule adds the class
 * name to a set of keys, and BindsModule puts the view model into a ViewModel map under that same
 * name.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectPaymentViewModel_HiltModules {
  private SelectPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.SelectPaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide(), or a lookup
     * by that key will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.SelectPaymentViewModel")
    public abstract ViewModel binds(SelectPaymentViewModel vm);
  }
}
