/*
 * Gson maps numeric order type codes to these constants, written as JSON strings.
 */
package backend.lanritec.dto.shared

import com.google.gson.annotations.SerializedName

/*
 0/2 – В Ресторане
 1 – Доставка
 */

enum class OrderTypeDto {
    @SerializedName("1")
    Delivery,

    /**
     * Gson reads both "2" and "0" as Restaurant but always writes "2".
     */
    @SerializedName(value = "2", alternate = ["0"])
    Restaurant
}
