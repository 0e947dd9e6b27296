/*
 * Maps a flavor suffix string to one of three fixed flavor objects, returning null for any other
 * suffix.
 */
package domain.basic.models.notifications

sealed class NotificationFlavorType(val suffix: String) {
    object GmsAndHms: NotificationFlavorType(suffix = "gmsAndHms")
    object GMS : NotificationFlavorType(suffix = "gms")
    object HMS : NotificationFlavorType(suffix = "hms")

    companion object {
        fun fromSuffix(suffix: String): NotificationFlavorType? {
            // Matching is exact and case-sensitive, so "GMS" gives null.
            return when (suffix) {
                GMS.suffix -> GMS
                HMS.suffix -> HMS
                GmsAndHms.suffix -> GmsAndHms
                else -> null
            }
        }
    }
}
