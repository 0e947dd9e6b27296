/*
 * Registers OrderHistoryViewModel with Hilt through two Dagger modules keyed by the class's fully
 * qualified name. BindsModule adds the view model to a String-keyed multibound map of ViewModel.
 * KeyModule adds the identical string to a multibound set of String. The key is written as two
 * separate literals. Moving or renaming the class means editing both, so that the map key and the
 * set element stay equal.
 */
package ru.lanritec.client.presentation.screen.main.profile.history;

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
public final class OrderHistoryViewModel_HiltModules {
  // The private constructor is the only one, so this grouping class cannot be created from
  // outside.
  private OrderHistoryViewModel_HiltModules() {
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

    // An abstract @Binds method: Dagger supplies the injected OrderHistoryViewModel as a ViewModel
    // under this map key, so no body is needed.
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.profile.history.OrderHistoryViewModel")
    public abstract ViewModel binds(OrderHistoryViewModel vm);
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

    // Puts one element, this class-name key, into the multibound set of String.
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.profile.history.OrderHistoryViewModel";
    }
  }
}
