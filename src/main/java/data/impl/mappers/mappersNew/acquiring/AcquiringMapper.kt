/*
 * Turns a saved-card bindings response into a result entity based on its error code. Each binding,
 * together with its payment system, is mapped into a domain binding.
 */
package data.impl.mappers.mappersNew.acquiring

import backend.lanritec.dto.acquiring.response.PaymentBindingResponse
import backend.lanritec.dto.acquiring.response.SberbankBindingsResponse
import common.domain.entity.Entity
import data.impl.mappers.mappersNew.paymentSystem.asEntity
import domain.basic.models.acquiring.PaymentBindingEntity

fun SberbankBindingsResponse.asEntity(): Entity<List<PaymentBindingEntity>> {
    // Code 0 returns the mapped bindings. Code 2 returns an empty success rather than an error.
    // Any other code returns a BadWorkException carrying a fixed user-facing message.
    return when (this.errorCode) {
        0 -> Entity.Success(
            this.bindings.map { it.asEntity() }
        )
        2 -> {
            Entity.Success(
                emptyList()
            )
        }
        else -> Entity.Error.BadWorkException("Произошла ошибка при загрузке сохраненных карт")
    }
}

fun PaymentBindingResponse.asEntity(): PaymentBindingEntity {
    return PaymentBindingEntity(
        bindingId = this.bindingId,
        maskedPan = this.maskedPan,
        expiryDate = this.expiryDate,
        paymentSystemEntity = this.paymentSystemResponse.asEntity()
    )
}
