/*
 * Registers AcquaintanceViewModel with Hilt through two Dagger modules that share one key, the
 * class's fully qualified name. BindsModule adds the view model to a String-keyed multibound map
 * of ViewModel. KeyModule adds the same string to a multibound set of String. The literal is
 * written twice. If the package or class name changes, both copies must be updated, or the map
 * entry and the set element will name different classes.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AcquaintanceViewModel_HiltModules {
  // The private constructor is the only one, so this grouping class for the two modules cannot be
  // created from outside.
  private AcquaintanceViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // No body is needed: @Binds tells Dagger to use the injected AcquaintanceViewModel itself as
    // the ViewModel stored under this key.
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.profile.getAcquaintance.AcquaintanceViewModel")
    public abstract ViewModel binds(AcquaintanceViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // @IntoSet adds this single string to the key set, alongside any strings contributed elsewhere
    // in the same way.
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.profile.getAcquaintance.AcquaintanceViewModel";
    }
  }
}
