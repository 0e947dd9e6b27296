/*
 * Sealed base for restart parameters of order history operations; only nested subclasses can call
 * its private constructor.
 */
package ordersHistory.presentation.exceptions

import viewmodels.RestartOperationParams

sealed class OrderHistoryOperationParams private constructor() : RestartOperationParams()
