/*
 * Drives the promo screen's navigation by passing a tag, the injected error handler, a new
 * PromoOperationsHolder and the Default destination to the base view model. Its one action emits
 * NavigateBack.
 */
package contacts.presentation.documents.promo

import contacts.presentation.documents.promo.exceptions.PromoOperationsHolder
import contacts.presentation.documents.promo.navDestinations.PromoNavDestinations
import javax.inject.Inject
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

class PromoViewModel @Inject constructor(errorHandler: IErrorHandler) :
    BaseViewModelWithNavigation<PromoOperationsHolder, PromoNavDestinations>(
        viewModelTag,
        errorHandler,
        PromoOperationsHolder(),
        PromoNavDestinations.Default,
    ) {
    fun navigateBack() {
        // PromoScreen's navDestinationsActions receives this destination and calls the caller's navigateBack.
        navigateTo(PromoNavDestinations.NavigateBack)
    }

    companion object {
        /**
         * Java's Class.toString prefixes "class ", giving "class
         * contacts.presentation.documents.promo.PromoViewModel" as the tag.
         */
        private val viewModelTag: String = PromoViewModel::class.java.toString()
    }
}
