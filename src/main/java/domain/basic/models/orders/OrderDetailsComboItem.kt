/*
 * Serializable pair of an id and product name for one combo item.
 */
package domain.basic.models.orders

import java.io.Serializable

class OrderDetailsComboItem(
    val id: String,
    val productName: String
) : Serializable
