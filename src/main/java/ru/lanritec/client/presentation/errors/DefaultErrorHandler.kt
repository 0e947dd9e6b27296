/*
 * Turns failures of several shapes into a user-facing message through MessageNotificationManager
 * and, on most paths, a report to ExceptionHandlerManager. The string and resource overloads send
 * and capture the same text, while the Entity.Error overload sends its message but captures the
 * whole error. OperationState input is filtered to failed states. Throwable input is captured
 * first, then mapped to localized text, with R.string.error_other as the fallback when no usable
 * text results.
 */
package ru.lanritec.client.presentation.errors

import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import domain.basic.models.exceptions.DefaultException
import domain.basic.models.exceptions.OrderQueryNumberException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import notifier.MessageNotificationManager
import ru.lanritec.R
import utils.errors.IErrorHandler
import utils.resourceManager.ResourceManager
import viewmodels.OperationState
import viewmodels.isFailed

class DefaultErrorHandler(
    private val systemMessageNotifier: MessageNotificationManager,
    private val resourceManager: ResourceManager,
    private val errorHandlerManager: ExceptionHandlerManager
) : IErrorHandler {

    override fun proceed(resId: Int) {
        systemMessageNotifier.send(resourceManager.getString(resId))
        errorHandlerManager.captureException(resourceManager.getString(resId))
    }

    override fun proceed(message: String) {
        systemMessageNotifier.send(message)
        errorHandlerManager.captureException(message)
    }

    override fun <K, T : Entity.Error<K>> proceed(error: T) {
        systemMessageNotifier.send(error.message)
        errorHandlerManager.captureException(error)
    }

    override fun proceed(operationState: OperationState) {
        if (operationState.isFailed()) {
            when (operationState) {
                is OperationState.ErrorOperationState.ConnectionOperationErrorState -> systemMessageNotifier.send(
                    "Нет связи"
                )
                is OperationState.ErrorOperationState.BadWorkOperationErrorState,
                is OperationState.ErrorOperationState.ServerOperationErrorState -> {
                    // Connection errors only show the fixed text above and are not captured;
                    // bad-work and server errors are both shown and reported with their own
                    // message.
                    systemMessageNotifier.send(operationState.message)
                    errorHandlerManager.captureException(operationState.message)
                }
                // Not reached: isFailed() above lets only error states through.
                else -> Unit
            }
        }
    }

    override fun proceed(error: Throwable) {
        errorHandlerManager.captureException(error)
        // Cancellation and OrderQueryNumberException were already captured above but stop here
        // without any message to the user.
        when (error) {
            is CancellationException,
            is OrderQueryNumberException -> return
            else -> Unit
        }
        // A blank DefaultException message falls back to messageError; for example, message ""
        // with messageError "Bad code" shows "Bad code". Both network exceptions share
        // R.string.error_internet.
        val message = (if (error is DefaultException) {
            error.message.takeIf { !it.isNullOrBlank() } ?: error.messageError
        } else if (error is SocketTimeoutException) {
            resourceManager.getString(R.string.error_internet)
        } else if (error is UnknownHostException) {
            resourceManager.getString(R.string.error_internet)
        } else {
            resourceManager.getString(R.string.error_other)
        })
        // The null-safe check also covers a null messageError; when the text is null or blank, the
        // resource overload shows and captures error_other instead.
        if (message?.isNotBlank() == true) {
            systemMessageNotifier.send(message)
        } else {
            proceed(R.string.error_other)
        }
    }
}
