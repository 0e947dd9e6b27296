/*
 * Blank gaps of a given size: inside a Column the Dp sets the height, and inside a Row it sets the
 * width.
 */
package customComponents

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The scope receiver chooses the overload, so spacer(8.dp) inside a Column adds 8 dp of vertical
 * space.
 */
@Composable
fun ColumnScope.spacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}
@Composable
fun RowScope.spacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}
