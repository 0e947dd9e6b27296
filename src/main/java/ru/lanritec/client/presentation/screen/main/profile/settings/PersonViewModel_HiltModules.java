/*
 * Registers PersonViewModel with Hilt under its fully qualified class name. KeyModule adds the
 * name to a set of strings, and BindsModule puts the ViewModel into a map keyed by the same name.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonViewModel_HiltModules {
  private PersonViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds below, so that the set entry and the map entry
      // name one class.
      return "ru.lanritec.client.presentation.screen.main.profile.settings.PersonViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.profile.settings.PersonViewModel")
    public abstract ViewModel binds(PersonViewModel vm);
  }
}
