/*
 * Dividers for use inside a Column, drawn 1 dp thick in the app's light gray, either with or
 * without a caller's modifier.
 */
package customComponents

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import themes.colors.BuzzColors

@Composable
fun ColumnScope.Divider() {
    Divider(
        color = BuzzColors.lightGray,
        thickness = 1.dp
    )
}

/**
 * This is the same divider, except that the caller's modifier is passed straight through.
 */
@Composable
fun ColumnScope.Divider(modifier: Modifier) {
    Divider(
        modifier = modifier,
        color = BuzzColors.lightGray,
        thickness = 1.dp
    )
}
