/*
 * Supplies KeyModule's class-name string to the Dagger graph. create always returns one shared
 * factory held in InstanceHolder, which the JVM initializes on first access. get and provide both
 * forward to KeyModule.provide, and checkNotNullFromProvides turns a null result into an
 * exception.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuItemSetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
