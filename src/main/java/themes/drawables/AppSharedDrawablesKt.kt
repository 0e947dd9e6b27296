/*
 * Builds the one shared drawable bundle from the UI module's resource ids and exposes it through a
 * composition local and a getter.
 */
@file:JvmName("AppSharedDrawablesKt")

package themes.drawables

import androidx.compose.runtime.staticCompositionLocalOf
import ru.lanritec.core.ui.R

/**
 * Arguments are positional, so their order must match the constructor's fields; swapping two ids
 * still compiles but shows the wrong image.
 */
val appSharedDrawables = AppSharedDrawables(
    R.drawable.menu_img_placeholder,
    R.drawable.ic_contact_terms_delivery,
    R.drawable.ic_profile_delivery_addresses,
    R.drawable.ic_baseline_check_24,
    R.drawable.ic_baseline_close_24,
    R.drawable.ic_replacing_roll_yellow,
    R.drawable.ic_replacing_roll_pink,
    R.drawable.ic_replacing_roll_gray,
    R.drawable.ic_baseline_favorite_24,
    R.drawable.ic_baseline_favorite_border_24,
    R.drawable.ic_like_item_menu,
    R.drawable.ic_info_icon,
    R.drawable.ic_icon_back
)

/**
 * Reading this local with no provider throws rather than falling back to appSharedDrawables.
 */
val LocalSharedDrawables = staticCompositionLocalOf<AppSharedDrawables> { throw IllegalStateException("No AppSharedDrawables provided") }

/**
 * Returns the same top-level instance on each call rather than building a new one.
 */
fun appDrawables() = appSharedDrawables
