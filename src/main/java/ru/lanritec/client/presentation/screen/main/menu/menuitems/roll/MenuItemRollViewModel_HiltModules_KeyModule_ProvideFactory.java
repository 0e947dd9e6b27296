/*
 * Supplies the MenuItemRollViewModel key string through a Factory: create returns one shared
 * factory, built on first use inside a nested holder. Provide returns KeyModule's string after
 * Dagger's not-null check, which throws if the string is null.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuItemRollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuItemRollViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuItemRollViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuItemRollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuItemRollViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
