/*
 * Extension properties that turn a payment variant into its payment type and test a nullable
 * payment info for one variant.
 */
@file:JvmName("PaymentInfoEntityKt")

package domain.basic.models.types

import domain.basic.models.types.PaymentInfoEntity.Acquiring
import domain.basic.models.types.PaymentInfoEntity.Cash
import domain.basic.models.types.PaymentInfoEntity.Terminal
import domain.basic.models.types.orders.PaymentTypeEntity

/**
 * The when covers every sealed variant, so adding a variant without a branch stops compilation;
 * Terminal maps to Card, not to a Terminal type.
 */
val PaymentInfoEntity.paymentTypeEntity: PaymentTypeEntity
    get() = when (this) {
        is Acquiring -> PaymentTypeEntity.Acquiring
        is Terminal -> PaymentTypeEntity.Card
        is Cash -> PaymentTypeEntity.Cash
    }

/**
 * The receiver is nullable, so a null payment info gives false rather than throwing.
 */
val PaymentInfoEntity?.isAcquiring: Boolean
    get() = this is Acquiring

val PaymentInfoEntity?.isTerminal: Boolean
    get() = this is Terminal

val PaymentInfoEntity?.isCash: Boolean
    get() = this is Cash
