@file:JvmName("AppTypographyKt")

package themes.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import themes.colors.AppColors

/**
 * The app's text styles in NotoSans, each weight in the face bundled for it; the text colour is
 * the palette's black.
 */
fun appTypography(colors: AppColors): AppTypography {
    fun style(weight: FontWeight, size: Int) = TextStyle(
        fontFamily = AppFontFamilies.NotoSans,
        fontWeight = weight,
        fontSize = size.sp,
        color = colors.Black
    )
    return AppTypography(
        light = Light(
            l11 = style(FontWeight.W300, 11),
            l14 = style(FontWeight.W300, 14),
        ),
        medium = Medium(
            m11 = style(FontWeight.W500, 11),
            m14 = style(FontWeight.W500, 14),
        ),
        bold = Bold(
            b11 = style(FontWeight.W700, 11),
            b14 = style(FontWeight.W700, 14),
            b16 = style(FontWeight.W700, 16),
            b20 = style(FontWeight.W700, 20),
            b24 = style(FontWeight.W700, 24),
        )
    )
}
