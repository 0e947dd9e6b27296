/*
 * Holds three ready-made composable lambdas as fields of one object, so each is built once and
 * shared by every caller: an empty lazy-list item and two text labels for rows.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import themes.colors.BuzzColors

object `ComposableSingletons$SelriLinBottomSheetScreenKt` {
    /**
     * A lazy list item with only 250 dp of empty height.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =  {
        Spacer(modifier = Modifier.height(250.dp))
    }

    /**
     * Black label reading "Выбрать" ("Select").
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit =  {
        Text(text = "Выбрать", color = BuzzColors.black)
    }

    /**
     * Dark grey label reading "Недоступно" ("Unavailable"), set apart from the black label above.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit =  {
        Text(text = "Недоступно", color = BuzzColors.darkGrey)
    }
}
