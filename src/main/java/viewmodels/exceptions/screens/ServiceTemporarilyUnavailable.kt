/*
 * Builds the server-error screen from one Box: an optional back IconButton pinned top-left and a
 * centred Column holding the message and a yellow retry Button. The back icon and the retry label
 * are the shared lambdas of ServiceTemporarilyUnavailableSlots, so their look is changed there,
 * not here. Both actions are the caller's callbacks, and the screen holds no state of its own.
 */
package viewmodels.exceptions.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.colors.BuzzColors

/**
 * Full screen shown for a server error: the server's message and a retry button, and a back
 * button in the top-left corner when onCancel is given.
 */
@Composable
fun ServiceTemporarilyUnavailable(
    modifier: Modifier = Modifier,
    message: String,
    onCancel: (() -> Unit)? = null,
    onRetry: () -> Unit
) {
    // The caller's modifier comes first, so any padding it adds sits outside the white background
    // and the full-size fill.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BuzzColors.white)
    ) {

        // A null onCancel hides the back button entirely.
        if (onCancel != null) {
            IconButton(
                onClick = onCancel,
                modifier = Modifier.padding(16.dp).align(Alignment.TopStart),
                content = ServiceTemporarilyUnavailableSlots.backIcon
            )
        }
        // Centred in the Box; the 24 dp side padding narrows the width the text may wrap in by 48
        // dp.
        Column(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A long message wraps onto several centred lines.
            Text(
                text = message,
                textAlign = TextAlign.Center,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // Each tap calls onRetry again.
            Button(
                onClick = onRetry,
                modifier = Modifier.padding(top = 24.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = BuzzColors.yellow,
                    contentColor = BuzzColors.black
                ),
                content = ServiceTemporarilyUnavailableSlots.retryButtonLabel
            )
        }
    }
}
