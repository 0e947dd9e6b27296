package backend.lanritec.dto.cart.response

import com.google.gson.annotations.SerializedName

/** одно предложение подарочной акции */
class GiftOfferResponseDto(
    @SerializedName(value = "productId", alternate = ["ProductId"])
    val productId: String,
    @SerializedName(value = "maxFreeProductCount", alternate = ["MaxFreeProductCount"])
    val maxFreeProductCount: Int
)
