/*
 * Draws a circle filled with the given color, using drawCircle's default radius and center for the
 * DrawScope.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class MenuScreenDrawCircle(private val color: Color): (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color)
    }
}
