/*
 * Groups thirteen drawable resource ids into one value object, so screens can take all the shared
 * icons and images as a single bundle.
 */
package themes.drawables

/**
 * Each field holds an Android resource id, not a loaded drawable, so the bundle stays a plain
 * comparable data class.
 */
data class AppSharedDrawables(val menuImagePlaceholder: Int,
                              val contactTermsDelivery: Int,
                              val profileDeliveryAddresses:Int,
                              val baselineCheck24:Int,
                              val baselineClose24:Int,
                              val replacingRollYellow: Int,
                              val replacingRollPink: Int,
                              val replacingRollGray: Int,
                              val baselineFavorite: Int,
                              val baselineFavoriteBorder: Int,
                              val likeItemMenu: Int,
                              val infoIcon:Int,
                              val iconBack: Int)
