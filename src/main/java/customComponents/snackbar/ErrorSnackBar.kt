/*
 * Shows an error message as a Material snackbar: an error-coloured bar holding an outlined info
 * icon next to the message text. A private preview renders it with sample text.
 */
package customComponents.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ErrorSnackBar(
    message: String,
    modifier: Modifier = Modifier)
{
    // The caller's modifier is extended with 16 dp horizontal and 8 dp vertical padding, so this
    // gap is added to whatever the caller passed.
    Snackbar(
        backgroundColor = MaterialTheme.colors.error,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The content description is null, so accessibility services skip the icon and read
            // only the message text.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // The 11 sp text size is fixed here and does not follow the theme's typography.
            Text(message, fontSize = 11.sp)
        }
    }
}

@Preview(name = "Preview", showSystemUi = true)
@Composable
private fun Preview()
{
    ErrorSnackBar("ErrorSnackBar")
}
