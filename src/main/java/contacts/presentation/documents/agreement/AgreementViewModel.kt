/*
 * Gives the agreement screen a view model whose only action turns a back request into a navigation
 * destination for the base class to deliver.
 */
package contacts.presentation.documents.agreement

import contacts.presentation.documents.agreement.exceptions.AgreementOperationsHolder
import contacts.presentation.documents.agreement.navDestinations.AgreementNavDestinations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

@HiltViewModel
class AgreementViewModel @Inject constructor(errorHandler: IErrorHandler) :
   BaseViewModelWithNavigation<AgreementOperationsHolder, AgreementNavDestinations>(
      viewModelTag,
      errorHandler,
      AgreementOperationsHolder(),
      AgreementNavDestinations.Default
   ) {
   /**
    * Sends NavigateBack through navigateTo; AgreementScreen maps that destination to its
    * navigateBack callback.
    */
   fun navigateBack() {
      this.navigateTo(AgreementNavDestinations.NavigateBack)
   }

   companion object {
      private val viewModelTag: String = AgreementViewModel::class.java.toString()
   }
}
