/*
 * Describes one delivery sector with its unit, delivery price and minimum order price, matched by
 * camelCase or PascalCase keys.
 */
package backend.lanritec.dto.delivery.response

import com.google.gson.annotations.SerializedName

/**
 * Prices are Doubles here, unlike minimalOrderPrice, which ContactsInfoResponse keeps as a String.
 */
class SectorResponse(
    @SerializedName(value = "id", alternate = ["Id"]) val id: String,
    @SerializedName(value = "name", alternate = ["Name"]) val name: String,
    @SerializedName(value = "unitId", alternate = ["UnitId"]) val unitId: String,
    @SerializedName(value = "unitName", alternate = ["UnitName"]) val unitName: String,
    @SerializedName(value = "deliveryPrice", alternate = ["DeliveryPrice"]) val deliveryPrice: Double,
    @SerializedName(value = "minOrderPrice", alternate = ["MinOrderPrice"]) val minOrderPrice: Double
)
