/*
 * Stores a composable lambda as a property of a single object, so the same instance is reused as
 * button row content instead of being recreated.
 */
package bottomSheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Its lambda draws the filled Close icon at 16 dp, without a content description and tinted with
 * the theme's background color.
 */
internal object `ComposableSingletons$MultiBottomKt` {

    // Close icon used as the content of a button in MultiBottom.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Default.Close,
            null,
            Modifier.size(16.dp),
            MaterialTheme.colors.background,
        )
    }
}
