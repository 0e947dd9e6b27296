/*
 * Wraps a list of order details with a totalRows count; each key is read in camelCase or
 * PascalCase.
 */
package backend.lanritec.dto.orders.response

import com.google.gson.annotations.SerializedName

class OrderDetailsPagingDecoratorResponse(
    @SerializedName(value = "data", alternate = ["Data"])
    val data: List<OrderDetailsResponse>,
    @SerializedName(value = "totalRows", alternate = ["TotalRows"])
    val totalRows: Int
)
