/*
 * Pairs order types with integer codes and text labels, and looks up a type by its label.
 */
package database.realm.models.dbmodels

enum class OrderTypeDb (val type: Int, val label: String) {
    Restaurant(1, "Restaurant"),
    Delivery(2, "Delivery");

    companion object {
        fun getOrderTypeByLabel(label: String) : OrderTypeDb {
            // The match is exact and case-sensitive. Any unmatched label yields Delivery.
            return if (label == Restaurant.label) Restaurant
            else if (label == Delivery.label) Delivery
            else Delivery
        }
    }
}
