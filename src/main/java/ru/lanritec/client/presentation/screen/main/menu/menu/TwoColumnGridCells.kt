/*
 * Splits the available width into two columns after removing the single gutter between them.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

/**
 * Two columns of equal width separated by the grid spacing.
 */
class TwoColumnGridCells: GridCells {
    override fun Density.calculateCrossAxisCellSizes(
        availableSize: Int,
        spacing: Int
    ): List<Int> {
        val totalGutter = spacing * (2 - 1)
        val usable = availableSize - totalGutter
        val left = usable / 2
        // The right column takes any odd pixel: 101 px with 8 px spacing gives usable 93, left 46,
        // right 47.
        val right = usable - left
        return listOf(left, right)
    }
}
