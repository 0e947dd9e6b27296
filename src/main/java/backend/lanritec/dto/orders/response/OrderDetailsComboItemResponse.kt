/*
 * Holds one component of a combo product within order details; each key is read in camelCase or
 * PascalCase.
 */
package backend.lanritec.dto.orders.response

import com.google.gson.annotations.SerializedName

class OrderDetailsComboItemResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "productName", alternate = ["ProductName"])
    val productName: String
)
