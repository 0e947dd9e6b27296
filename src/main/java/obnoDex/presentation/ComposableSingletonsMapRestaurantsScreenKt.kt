/*
 * Holds three composable lambdas as fixed values that screens can reuse as content blocks: a
 * vertical gap for a lazy list item, a bold label for a row, and a check icon for content that is
 * shown or hidden with animation.
 */
package obnoDex.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.AppResources
import themes.colors.BuzzColors

object `ComposableSingletons$MapRestaurantsScreenKt` {

    /**
     * Adds an 8 dp spacer as a lazy list item, which leaves a gap between the items next to it.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    /**
     * Font weight 600 gives a semi-bold label, with 8 dp of padding above and below it inside the
     * row.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = "Выбрать",
            modifier = Modifier.padding(vertical = 8.dp),
            color = BuzzColors.black,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
            ),
        )
    }

    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(AppResources.drawables.baselineCheck24),
            contentDescription = "",
        )
    }
}
