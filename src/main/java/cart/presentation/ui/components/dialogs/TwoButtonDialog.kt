/*
 * Lays out this package's two-choice dialog: a Dialog window holding a Surface with rounded
 * corners, a question, and a row of two TextButtons. Each button only runs its own callback and
 * draws the label its caller supplied. Nothing here hides the dialog on a press, so it stays up
 * until the caller stops composing it.
 */
package cart.presentation.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import customComponents.spacer

/**
 * The cart's dialog layout: a bold centred question over two text buttons side by side (first on
 * the left). Back or a tap outside calls onDismiss. Kept to this package's dialogs.
 */
@Composable
internal fun TwoButtonDialog(
    question: String,
    onDismiss: () -> Unit,
    onFirst: () -> Unit,
    firstLabel: @Composable RowScope.() -> Unit,
    onSecond: () -> Unit,
    secondLabel: @Composable RowScope.() -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        // Clipping to an 8dp rounded shape cuts the Surface's background to those corners.
        Surface(modifier = Modifier.clip(RoundedCornerShape(8.dp))) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A long question wraps onto several lines, and each line stays centred.
                Text(
                    text = question,
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                spacer(16.dp)
                // SpaceEvenly puts equal gaps before, between and after the two buttons across the
                // full width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The labels are typed RowScope lambdas because that is the type of
                    // TextButton's content slot, so they pass straight through as content.
                    TextButton(onClick = onFirst, content = firstLabel)
                    TextButton(onClick = onSecond, content = secondLabel)
                }
            }
        }
    }
}
