/*
 * Extension reporting whether a selection lacks its key id; the JvmName makes Java callers see it
 * on the class SelectedDeliveryTypeEntityKt.
 */
@file:JvmName("SelectedDeliveryTypeEntityKt")

package domain.basic.models.delivery

fun SelectedDeliveryTypeEntity.isEmpty(): Boolean {
    // This when covers every subclass of the sealed class with no else branch, so adding a subtype
    // forces a new branch here.
    return when (this) {
        is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
            clientAddressId == null
        }

        is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
            tradeObjectId == null
        }
    }
}
