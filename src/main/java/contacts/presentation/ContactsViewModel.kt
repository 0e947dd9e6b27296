/*
 * View model for the contacts screen that turns user actions into navigation events. Each public
 * method hands a ContactsNavDestinations value to the base class's navigateTo. Construction passes
 * a tag, the error handler, a fresh operations holder and the Default destination.
 */
package contacts.presentation

import contacts.presentation.exceptions.ContactsOperationsHolder
import contacts.presentation.navDestinations.ContactsNavDestinations
import javax.inject.Inject
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

class ContactsViewModel @Inject constructor(
    errorHandler: IErrorHandler,
) : BaseViewModelWithNavigation<ContactsOperationsHolder, ContactsNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = ContactsOperationsHolder(),
    navigationDestinations = ContactsNavDestinations.Default,
) {
    companion object {
        /**
         * Class.toString gives "class contacts.presentation.ContactsViewModel".
         */
        private val viewModelTag: String = ContactsViewModel::class.java.toString()
    }

    fun navigateMapRestaurant() {
        navigateTo(
            navDestination = ContactsNavDestinations.NavigateToMap,
        )
    }

    fun navigateLegalDocumentScreen() {
        navigateTo(
            navDestination = ContactsNavDestinations.NavigateToLegalDocuments,
        )
    }
}
