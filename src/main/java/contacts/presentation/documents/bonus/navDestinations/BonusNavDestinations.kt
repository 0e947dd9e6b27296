/*
 * Closes the set of navigation targets to two objects, with Default returned as the starting
 * value.
 */
package contacts.presentation.documents.bonus.navDestinations

import viewmodels.NavDestinations

sealed class BonusNavDestinations : NavDestinations<BonusNavDestinations>() {

    override fun defaultValue(): BonusNavDestinations = Default

    data object Default : BonusNavDestinations()

    /**
     * Data objects give each target a readable toString and singleton equality.
     */
    data object NavigateBack : BonusNavDestinations()
}
