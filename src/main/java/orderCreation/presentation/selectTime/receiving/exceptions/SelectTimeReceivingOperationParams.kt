/*
 * Sealed base for this screen's restart parameters; subclasses must share its package and module.
 */
package orderCreation.presentation.selectTime.receiving.exceptions

import viewmodels.RestartOperationParams

sealed class SelectTimeReceivingOperationParams: RestartOperationParams()
