/*
 * Registers SelneTecViewModel with Hilt through two modules. BindsModule places the view model
 * into a String-keyed ViewModel map, and KeyModule contributes the same class name to a String
 * set.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelneTecViewModel_HiltModules {
  private SelneTecViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.profile.sms.SelneTecViewModel")
    public abstract ViewModel binds(SelneTecViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "ru.lanritec.client.presentation.screen.main.profile.sms.SelneTecViewModel";
    }
  }
}
