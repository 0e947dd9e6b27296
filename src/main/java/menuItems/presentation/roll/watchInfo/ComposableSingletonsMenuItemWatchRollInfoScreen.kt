package menuItems.presentation.roll.watchInfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Content of the button that returns the user to the set.
 */
internal val backToSetButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Вернуться к сету",
        color = MaterialTheme.colors.background
    )
}
