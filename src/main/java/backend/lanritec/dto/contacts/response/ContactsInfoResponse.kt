/*
 * Carries contact links, working hours and the minimal order price. Every field is nullable, so a
 * missing key leaves it null.
 */
package backend.lanritec.dto.contacts.response

import com.google.gson.annotations.SerializedName

/**
 * There are no alternate names, so a PascalCase key such as "PhoneNumber" is not matched.
 */
class ContactsInfoResponse(
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("siteUrl") val siteUrl: String?,
    @SerializedName("feedbackUrl") val feedbackUrl: String?,
    @SerializedName("directorUrl") val directorUrl: String?,
    @SerializedName("vkUrl") val vkUrl: String?,
    @SerializedName("instagramUrl") val instagramUrl: String?,
    @SerializedName("telegramUrl") val telegramUrl: String?,
    @SerializedName("facebookUrl") val facebookUrl: String?,
    @SerializedName("legalDocumentsUrl") val legalDocumentsUrl: String?,
    @SerializedName("workingTimePickup") val workingTimePickup: String?,
    @SerializedName("workingTimeDelivery") val workingTimeDelivery: String?,
    @SerializedName("minimalOrderPrice") val minimalOrderPrice: String?,
)
