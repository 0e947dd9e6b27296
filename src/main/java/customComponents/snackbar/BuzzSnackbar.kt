package customComponents.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import themes.colors.BuzzColors

/**
 * Snackbar for messages that are not errors: white text on the app's black, with the action, if
 * any, in yellow.
 */
@Composable
fun BuzzSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier
) {
    // The same 16dp by 8dp inset as ErrorSnackBar.
    Snackbar(
        snackbarData = snackbarData,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        backgroundColor = BuzzColors.black,
        contentColor = BuzzColors.white,
        actionColor = BuzzColors.yellow
    )
}
