/*
 * Bundles the Noto Sans light, medium and bold font resources into one FontFamily at weights 300,
 * 500 and 700, all in normal style.
 */
package themes.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import ru.lanritec.core.ui.R

object AppFontFamilies {
    /**
     * No italic entries are listed, so italic requests have no dedicated file here.
     */
    val NotoSans = FontFamily(
        Font(R.font.notosans_light, FontWeight.W300, FontStyle.Normal),
        Font(R.font.notosans_medium, FontWeight.W500, FontStyle.Normal),
        Font(R.font.notosans_bold, FontWeight.W700, FontStyle.Normal),
    )
}
