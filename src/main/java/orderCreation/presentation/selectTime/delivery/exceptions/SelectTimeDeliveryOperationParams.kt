/*
 * Sealed root for the restart parameters of the delivery time screen, with no members of its own.
 */
package orderCreation.presentation.selectTime.delivery.exceptions

import viewmodels.RestartOperationParams

sealed class SelectTimeDeliveryOperationParams : RestartOperationParams(){
}
