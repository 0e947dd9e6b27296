/*
 * Backs the bonus screen with navigation only. Hilt injects the error handler, and the base class
 * gets this class's tag, a new BonusOperationsHolder and Default as its starting destination.
 */
package contacts.presentation.documents.bonus

import contacts.presentation.documents.bonus.exceptions.BonusOperationsHolder
import contacts.presentation.documents.bonus.navDestinations.BonusNavDestinations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

@HiltViewModel
class BonusViewModel @Inject constructor(
    errorHandler: IErrorHandler,
) : BaseViewModelWithNavigation<BonusOperationsHolder, BonusNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = BonusOperationsHolder(),
    navigationDestinations = BonusNavDestinations.Default
) {
    /**
     * The tag sits in the companion so the superclass constructor call can read it before the
     * instance exists.
     */
    companion object {
         private val viewModelTag: String = BonusViewModel::class.java.toString()
    }

    fun navigateBack() {
        navigateTo(BonusNavDestinations.NavigateBack)
    }
}
