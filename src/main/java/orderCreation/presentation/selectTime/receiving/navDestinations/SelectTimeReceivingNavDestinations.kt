/*
 * Navigation events for the receiving-time screen, with Default as the resting value and
 * PopBackStack as a back request.
 */
package orderCreation.presentation.selectTime.receiving.navDestinations

import viewmodels.NavDestinations

sealed class SelectTimeReceivingNavDestinations: NavDestinations<SelectTimeReceivingNavDestinations>() {

    /**
     * Default is also the value the NavDestinations base receives as its initial value.
     */
    override fun defaultValue(): SelectTimeReceivingNavDestinations {
        return Default
    }

    data object Default: SelectTimeReceivingNavDestinations()

    data object PopBackStack: SelectTimeReceivingNavDestinations()
}
