/*
 * A closed set of contacts navigation events: open the map, open legal documents, or stay at
 * Default.
 */
package contacts.presentation.navDestinations

import viewmodels.NavDestinations

/**
 * Because the class is sealed, a when over these three objects needs no else branch.
 */
sealed class ContactsNavDestinations : NavDestinations<ContactsNavDestinations>() {
    data object NavigateToMap : ContactsNavDestinations()
    data object NavigateToLegalDocuments : ContactsNavDestinations()
    data object Default : ContactsNavDestinations()
    override fun defaultValue(): ContactsNavDestinations = ContactsNavDestinations.Default
}
