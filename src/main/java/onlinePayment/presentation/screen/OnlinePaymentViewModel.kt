/*
 * Answers the payment screen's redirect question by passing each URL straight to the acquiring
 * interactor's isSiteReference.
 */
package onlinePayment.presentation.screen

import androidx.lifecycle.ViewModel
import domain.basic.interactors.AcquiringInteractor
import javax.inject.Inject

class OnlinePaymentViewModel @Inject constructor(
    private val acquiringInteractor: AcquiringInteractor
) : ViewModel() {

    fun checkIfRedirectedToSite(url: String): Boolean =
        acquiringInteractor.isSiteReference(url)
}
