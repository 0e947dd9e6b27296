package backend.lanritec.dto.shared.request

import com.google.gson.annotations.SerializedName

/**
 * Codes 0..3 are the wire values; reordering constants leaves them unchanged.
 */
enum class PaymentTypeRequest {
    // Нал
    @SerializedName("0")
    CASH,

    // Карта курьеру
    @SerializedName("1")
    CARD,

    // Смешанный
    @SerializedName("2")
    MIXED,

    // Деньги на расчетный счет
    @SerializedName("3")
    ACQUIRING_BANK
}
