/*
 * Three constants naming which payment methods are available; they carry no data.
 */
package domain.basic.models.acquiring

enum class PaymentTypeAvailableEntity {
    SBERBANK_AVAILABLE, TINKOFF_AVAILABLE, SBP_AVAILABLE
}
