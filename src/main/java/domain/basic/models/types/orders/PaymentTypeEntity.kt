/*
 * Lists the payment methods, each with a numeric code and a display name. The enum is Serializable
 * so it can be passed through Java serialization.
 */
package domain.basic.models.types.orders

import java.io.Serializable

enum class PaymentTypeEntity(val number: Int, val paymentName: String) : Serializable {
    Cash(0, "Наличными"),
    Card(1, "Картой при получении"),
    Mixed(2, "Часть наличными, часть картой"),
    Acquiring(3, "Картой в приложении");
}
