/*
 * Holds a short bonus action record with required id and name, plus fullProvision and imageSrc,
 * which stay null when absent.
 */
package backend.lanritec.dto.bonusActions

import com.google.gson.annotations.SerializedName

/**
 * Each key matches in camelCase or its PascalCase alternate.
 */
class ContactsBonusActionResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,

    @SerializedName(value = "name", alternate = ["Name"])
    val name: String,

    @SerializedName(value = "fullProvision", alternate = ["FullProvision"])
    val fullProvision: String?,

    @SerializedName(value = "imageSrc", alternate = ["ImageSrc"])
    val imageSrc: String?
)
