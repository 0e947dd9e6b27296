/*
 * Implements AcquiringInteractor mostly by passing calls straight through: payment availability
 * and per-unit payment variants come from AcquiringRepository, and site-URL checks go to
 * ReferenceComparator. Only getBindings uses two sources, taking the client id from
 * ClientRepository and then passing it on.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import domain.basic.interactors.AcquiringInteractor
import domain.basic.models.acquiring.PaymentBindingEntity
import domain.basic.models.acquiring.PaymentTypeAvailableEntity
import domain.basic.referenceComporator.ReferenceComparator
import domain.basic.repositories.AcquiringRepository
import domain.basic.repositories.ClientRepository

class AcquiringInteractorImpl(
    private val acquiringRepository: AcquiringRepository,
    private val clientRepository: ClientRepository,
    private val referenceComparator: ReferenceComparator
): AcquiringInteractor {
    override suspend fun isOnlinePaymentAvailable(): Entity<Boolean> {
        return acquiringRepository.isOnlinePaymentAvailable()
    }

    override suspend fun getBindings(): Entity<List<PaymentBindingEntity>> {
        // The id comes from the stored client info, so callers cannot request bindings for another
        // client.
        val clientId = clientRepository.getClientInfo().clientEntity.id
        return acquiringRepository.getBindings(clientId)
    }

    override suspend fun onlinePaymentsVariantsAvailable(unitId: String): Entity<List<PaymentTypeAvailableEntity>> {
        return acquiringRepository.onlinePaymentsVariantsAvailable(unitId)
    }

    override fun isSiteReference(url: String): Boolean {
        return referenceComparator.isMatchesWithSiteURL(url)
    }
}
