/*
 * Registers LanritecViewModel with Dagger multibindings: one module puts it into a map of
 * ViewModel keyed by its class name, and the other adds that same name to a set of strings.
 */
package ru.lanritec.client.presentation.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanritecViewModel_HiltModules {
  private LanritecViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The two bindings refer to the same view model only while this map key matches the string
     * returned by KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.navigation.LanritecViewModel")
    public abstract ViewModel binds(LanritecViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.navigation.LanritecViewModel";
    }
  }
}
