/*
 * Builds PersonViewModel objects for Dagger from four providers: the client interactor, the logout
 * interactor, the message notification manager and the error handler. The constructor or create
 * stores the providers. On each get call, the factory asks every provider for a value and passes
 * the four values to newInstance, which calls the view model constructor, so each call gives a new
 * PersonViewModel. The providers decide whether their objects are shared.
 */
package settings.presentation;

import dagger.internal.Factory;

import domain.basic.interactors.ClientInteractor;
import domain.basic.interactors.LogoutInteractor;

import javax.inject.Provider;

import notifier.MessageNotificationManager;

import utils.errors.IErrorHandler;

public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  private final Provider<ClientInteractor> clientInteractorProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * The name systemMessageNotifier differs from its type, MessageNotificationManager. This
   * provider fills the third constructor argument.
   */
  private final Provider<MessageNotificationManager> systemMessageNotifierProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public PersonViewModel_Factory(Provider<ClientInteractor> clientInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<MessageNotificationManager> systemMessageNotifierProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.clientInteractorProvider = clientInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PersonViewModel get() {
    // The arguments are evaluated left to right, so on each call the providers are asked for the
    // client interactor, the logout interactor, the notifier and the error handler, in that order.
    // The two interactor types differ, so swapping them fails to compile.
    return newInstance(clientInteractorProvider.get(), logoutInteractorProvider.get(), systemMessageNotifierProvider.get(), errorHandlerProvider.get());
  }

  public static PersonViewModel_Factory create(
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<MessageNotificationManager> systemMessageNotifierProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new PersonViewModel_Factory(clientInteractorProvider, logoutInteractorProvider, systemMessageNotifierProvider, errorHandlerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers.
   */
  public static PersonViewModel newInstance(ClientInteractor clientInteractor,
      LogoutInteractor logoutInteractor, MessageNotificationManager systemMessageNotifier,
      IErrorHandler errorHandler) {
    return new PersonViewModel(clientInteractor, logoutInteractor, systemMessageNotifier, errorHandler);
  }
}
