/*
 * Supplies the ExceptionHandlerManager created by
 * ExceptionHandlerManagerCloud.provideExceptionHandler. The factory holds only that module, since
 * the method takes no arguments. get() forwards to the static provideExceptionHandler, which
 * checks the result for null. Nothing is cached here, so whether repeated get() calls return one
 * manager or several depends solely on the module method.
 */
package ru.lanritec.client.presentation.di;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory implements Factory<ExceptionHandlerManager> {
  private final ExceptionHandlerManagerCloud module;

  public ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory(
      ExceptionHandlerManagerCloud module) {
    this.module = module;
  }

  @Override
  public ExceptionHandlerManager get() {
    return provideExceptionHandler(module);
  }

  public static ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory create(
      ExceptionHandlerManagerCloud module) {
    return new ExceptionHandlerManagerCloud_ProvideExceptionHandlerFactory(module);
  }

  public static ExceptionHandlerManager provideExceptionHandler(
      ExceptionHandlerManagerCloud instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionHandler());
  }
}
