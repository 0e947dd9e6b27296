/*
 * Draws a top app bar with a bold, centred title taken from a string resource. When an icon
 * resource is given, it also draws a clickable icon at the start. Both sit in one full-width Box,
 * so the title is centred across the whole bar, not in the space left over beside the icon.
 */
package customComponents.topAppBars

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SimpleTopAppBar(
    titleRes: Int,
    iconRes: Int? = null,
    onIconClick: () -> Unit,
    elevated: Boolean,
    backgroundColor: Color = MaterialTheme.colors.background
)
{
    TopAppBar(
        backgroundColor = backgroundColor,
        elevation = if (elevated) 4.dp else 0.dp
    ) {
        Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.TopStart ) {
            // When iconRes is null, no button is drawn and onIconClick can never fire, yet callers
            // must still pass it.
            iconRes?.let {
                IconButton(
                    onClick = onIconClick
                ) {
                    Icon(painter = painterResource(id = it), contentDescription = null, tint = Color.Black)
                }
            }
            Text(modifier = Modifier.fillMaxWidth().align(Alignment.Center) , text = stringResource(id = titleRes), textAlign = TextAlign.Center,fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color.Black)
        }
    }
}
