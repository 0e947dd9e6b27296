/*
 * Declares the acquiring queries as suspending calls wrapped in Entity: a client's saved payment
 * bindings, whether online payment is on, and the payment types offered for one unit.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.acquiring.PaymentBindingEntity
import domain.basic.models.acquiring.PaymentTypeAvailableEntity

interface AcquiringRepository {
    suspend fun getBindings(clientId: String): Entity<List<PaymentBindingEntity>>
    suspend fun isOnlinePaymentAvailable(): Entity<Boolean>
    suspend fun onlinePaymentsVariantsAvailable(unitId: String): Entity<List<PaymentTypeAvailableEntity>>
}
