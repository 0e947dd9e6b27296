/*
 * Splits the grid width into two columns around one gap; the second column takes any odd
 * remainder, so 101 px with 0 spacing gives 50 and 51.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

class MenuGridCells : GridCells {
    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
        val cellSize = (availableSize - spacing).div(2)
        return listOf(cellSize, availableSize - spacing - cellSize)
    }
}
