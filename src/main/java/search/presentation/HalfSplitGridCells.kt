/*
 * Grid cell sizing that always makes two cross-axis columns with one spacing gap between them,
 * giving any odd pixel to the second column.
 */
package search.presentation

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

internal class HalfSplitGridCells : GridCells {
    override fun Density.calculateCrossAxisCellSizes(
        availableSize: Int,
        spacing: Int,
    ): List<Int> {
        val usableSize = availableSize - spacing
        // For example, 101 px available with 10 px spacing leaves 91 usable, so the cells are 45
        // and 46.
        val firstCellSize = usableSize / 2
        return listOf(firstCellSize, usableSize - firstCellSize)
    }
}
