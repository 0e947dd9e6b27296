/*
 * Registers SelriLinViewModel with Hilt through two Dagger modules that use the same key string,
 * the class's fully qualified name. BindsModule adds the instance to a String-keyed multibound map
 * of ViewModel. KeyModule adds the identical string to a multibound set of String. If the class is
 * renamed or moved, both literals must change together.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit;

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
public final class SelriLinViewModel_HiltModules {
  // The outer class only groups the two modules. Its private constructor is the only one, so it
  // cannot be created from outside.
  private SelriLinViewModel_HiltModules() {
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

    // @Binds needs no body: Dagger supplies the injected SelriLinViewModel itself, typed as
    // ViewModel, under the @StringKey entry.
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.menu.unit.SelriLinViewModel")
    public abstract ViewModel binds(SelriLinViewModel vm);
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

    // @IntoSet contributes one element, so the set holds one entry per module that adds a key in
    // this way.
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.menu.unit.SelriLinViewModel";
    }
  }
}
