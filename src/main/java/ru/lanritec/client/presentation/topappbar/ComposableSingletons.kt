/*
 * Holds one prebuilt composable lambda that draws a fixed, centered text in dark grey, so the same
 * instance can be reused instead of being created at each composition.
 */
package ru.lanritec.client.presentation.topappbar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import themes.colors.BuzzColors

@Suppress("HardCodedStringLiteral")
object ComposableSingletons {
    /**
     * The fixed key identifies this lambda to the Compose runtime, and tracked is false.
     */
    internal var lambda_1 = composableLambdaInstance(
        key = -1178168531,
        tracked = false,
        block = @Composable {
            Text(
                text = "Поиск по меню",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = BuzzColors.darkGrey,
                )
            )
        }
    )
}
