/*
 * Holds a promo banner with one image source per fixed size, read by Gson from camelCase or
 * PascalCase keys.
 */
package backend.lanritec.dto.bonusActions.response

import com.google.gson.annotations.SerializedName

/**
 * Only image980x280 is declared nullable; Gson builds objects without calling this constructor, so
 * a missing key can still leave one of the other non-null fields null.
 */
class PromoBannerResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,

    @SerializedName(value = "name", alternate = ["Name"])
    val name: String,

    @SerializedName(value = "fullProvisions", alternate = ["FullProvisions"])
    val fullProvisions: String,

    @SerializedName(value = "image768x320", alternate = ["Image768x320"])
    val image768x320: String,

    @SerializedName(value = "image1024x320", alternate = ["Image1024x320"])
    val image1024x320: String,

    @SerializedName(value = "image1200x450", alternate = ["Image1200x450"])
    val image1200x450: String,

    @SerializedName(value = "image980x280", alternate = ["Image980x280"])
    val image980x280: String?,

    @SerializedName(value = "translateAlias", alternate = ["TranslateAlias"])
    val translateAlias: String
)
