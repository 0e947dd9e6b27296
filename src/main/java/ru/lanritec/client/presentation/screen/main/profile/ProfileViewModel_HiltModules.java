/*
 * Registers ProfileViewModel with Hilt through two Dagger modules keyed by the class's fully
 * qualified name. BindsModule puts the view model into a String-keyed multibound map of ViewModel.
 * KeyModule adds the same string to a multibound set of String. The two literals are identical, so
 * the map entry and the set element name the same class. Both must change if the class moves.
 */
package ru.lanritec.client.presentation.screen.main.profile;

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
public final class ProfileViewModel_HiltModules {
  // The private constructor is the only one, so this holder of the two nested modules cannot be
  // created from outside.
  private ProfileViewModel_HiltModules() {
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

    // Abstract @Binds method with no body: Dagger maps the injected ProfileViewModel, typed as
    // ViewModel, under the key below.
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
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

    // Contributes exactly one element, the key string, to the multibound set of String.
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.profile.ProfileViewModel";
    }
  }
}
