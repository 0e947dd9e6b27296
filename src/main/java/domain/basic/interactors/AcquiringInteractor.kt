/*
 * Declares acquiring operations: payment variants for a unit, whether online payment is available,
 * and saved bindings, each as an Entity, plus a synchronous URL check.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.acquiring.PaymentBindingEntity
import domain.basic.models.acquiring.PaymentTypeAvailableEntity

interface AcquiringInteractor {
    suspend fun onlinePaymentsVariantsAvailable(unitId: String): Entity<out List<PaymentTypeAvailableEntity>>

    suspend fun isOnlinePaymentAvailable(): Entity<Boolean>

    suspend fun getBindings(): Entity<out List<PaymentBindingEntity>>

    fun isSiteReference(url: String): Boolean
}
