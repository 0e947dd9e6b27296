/*
 * Splits a lazy grid's cross axis into two cell widths after removing one spacing gap.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

class SearchGridCells : GridCells {
    // Two columns; the second one takes the odd remainder.
    override fun Density.calculateCrossAxisCellSizes(
        availableSize: Int,
        spacing: Int
    ): List<Int> {
        // For example, 101 pixels with spacing 8 leaves 93, which is split as 46 and 47.
        val newSize = availableSize - spacing
        val lastColumn = newSize / 2
        return listOf(lastColumn, newSize - lastColumn)
    }
}
