/*
 * Renders a full-screen white error state for a lost connection: a centered column with an
 * illustration, a bold message and a retry button, plus an optional top-left back button. The
 * caller supplies behavior through callbacks; the retry button invokes retryOperation, and the
 * back button appears only when onClose is given.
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.lanritec.core.ui.R

import themes.colors.BuzzColors

@Composable
fun NoWifiConnection(
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    retryOperation: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BuzzColors.white)
    ) {

        // The close button is left out entirely when onClose is null, so callers that cannot
        // dismiss the screen show only the retry action.
        if (onClose != null){
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(16.dp).align(Alignment.TopStart),
                content = NoWifiConnectionSlots.backIcon
            )
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it;
            // contentDescription is null, so accessibility services skip the image.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_no_wifi_connection),
                contentDescription = null,
                tint = Color.Unspecified
            )

            Text(
                text = "Нет связи :(",
                modifier = Modifier.padding(top = 50.dp).align(Alignment.CenterHorizontally),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // Tapping calls retryOperation directly; the button keeps no state of its own, so
            // every tap calls it again.
            Button(
                onClick = retryOperation,
                modifier = Modifier.padding(top = 24.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = BuzzColors.yellow,
                    contentColor = BuzzColors.black
                ),
                content = NoWifiConnectionSlots.retryButtonLabel
            )
        }
    }
}
