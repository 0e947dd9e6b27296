/*
 * Material shapes with 4 dp rounded small and medium corners and square large corners, exposed
 * through a read-only property.
 */
package themes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

private val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

val shapes: Shapes
    get() = Shapes
