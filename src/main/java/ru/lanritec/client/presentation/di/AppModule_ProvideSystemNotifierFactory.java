/*
 * Supplies a MessageNotificationManager from AppModule.provideSystemNotifier, which takes no
 * arguments, so the factory holds only the module. get() calls the static provideSystemNotifier
 * each time, and a null from the module becomes a NullPointerException.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notifier.MessageNotificationManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSystemNotifierFactory implements Factory<MessageNotificationManager> {
  // The only state; provideSystemNotifier is invoked on this module instance.
  private final AppModule module;

  public AppModule_ProvideSystemNotifierFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessageNotificationManager get() {
    return provideSystemNotifier(module);
  }

  public static AppModule_ProvideSystemNotifierFactory create(AppModule module) {
    return new AppModule_ProvideSystemNotifierFactory(module);
  }

  public static MessageNotificationManager provideSystemNotifier(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemNotifier());
  }
}
