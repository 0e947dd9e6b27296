/*
 * Navigation events for the promo screen: the resting Default state or a request to go back.
 */
package contacts.presentation.documents.promo.navDestinations

import viewmodels.NavDestinations

abstract class PromoNavDestinations : NavDestinations<PromoNavDestinations>() {
    data object Default : PromoNavDestinations()
    data object NavigateBack : PromoNavDestinations()
    /**
     * Default is the value used when no navigation is pending.
     */
    override fun defaultValue(): PromoNavDestinations = PromoNavDestinations.Default
}
