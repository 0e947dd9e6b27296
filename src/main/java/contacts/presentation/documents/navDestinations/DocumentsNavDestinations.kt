/*
 * Closes the set of navigation targets to two objects, with Default returned as the starting
 * value.
 */
package contacts.presentation.documents.navDestinations

import viewmodels.NavDestinations

sealed class DocumentsNavDestinations : NavDestinations<DocumentsNavDestinations>() {

    override fun defaultValue(): DocumentsNavDestinations = Default

    data object Default : DocumentsNavDestinations()

    /**
     * Data objects give each target a readable toString and singleton equality.
     */
    data object NavigateBack : DocumentsNavDestinations()
}
