/*
 * Navigation targets for the delivery time screen: defaultValue returns Default as the resting
 * value, and PopBackStack asks the screen to go back.
 */
package orderCreation.presentation.selectTime.delivery.navDestinations

import viewmodels.NavDestinations

sealed class SelectTimeDeliveryNavDestinations : NavDestinations<SelectTimeDeliveryNavDestinations>() {
    data object Default : SelectTimeDeliveryNavDestinations() {
    }

    data object PopBackStack : SelectTimeDeliveryNavDestinations() {
    }

    override fun defaultValue(): SelectTimeDeliveryNavDestinations = Default
}
