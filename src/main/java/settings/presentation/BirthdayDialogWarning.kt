/*
 * Shows a modal Compose dialog that asks the user to confirm saving a birthday and warns that it
 * cannot be changed afterwards. BirthdayDialogWarning holds the day and month, passes them to
 * InfoBirthday for the message text, and passes them to onConfirm when the save button is pressed.
 * The caller's callbacks decide what happens next, including hiding the dialog.
 */
package settings.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import java.util.Locale
import org.joda.time.DateTime
import themes.colors.BuzzColors

/**
 * The dialog never hides itself. It stays on screen until the caller stops composing it in
 * response to onConfirm or onDismiss.
 */
@Composable
fun BirthdayDialogWarning(
    onConfirm: (Int, Int) -> Unit,
    onDismiss: () -> Unit
) {

    // remember keeps day and month across recompositions, and both start at 1. The same values
    // feed the text and onConfirm, so the date shown matches the date passed on.
    val day by remember { mutableStateOf(1) }
    val month by remember { mutableStateOf(1) }
    // With an empty handler, back presses and taps outside the dialog are ignored, so the two
    // buttons are the only way out.
    Dialog(onDismissRequest = { /* закрыться нельзя */ }) {

        Surface(modifier = Modifier.clip(RoundedCornerShape(8.dp))) {
            Column(
                modifier = Modifier.padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                InfoBirthday(day, month)
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Both buttons have equal weight, so they split the row width evenly, less the
                    // 8 dp spacer between them.
                    Button(
                        onClick = { onDismiss.invoke() },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.LightGray,
                        ),
                        content = {
                            Text(text = "Отмена", color = Color.Black)
                        })
                    Spacer(modifier = Modifier.width(8.dp))
                    Button(
                        onClick = { onConfirm.invoke(day, month) },
                        modifier = Modifier.weight(1f),
                        content = {
                            Text(text = "Да, сохранить")
                        })
                }
            }
        }
    }
}

@Composable
fun InfoBirthday(day: Int, month: Int) {
    // month is treated as zero-based because Joda months run from 1 to 12. Month 0 gives January
    // and month 1 gives February. A month outside 0 to 11 makes withMonthOfYear throw.
    val monthDate = DateTime().withMonthOfYear(month + 1).monthOfYear()
        .getAsText(Locale("ru"))
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "После сохранения\nдату рождения\nизменить нельзя!",
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The question reads as the day number followed by the Russian month name, for example 1
        // and February for the initial state.
        Text(
            text = "Сохранить дату рождения $day $monthDate?",
            style = TextStyle(
                color = BuzzColors.brownGreyColor, fontSize = 11.sp
            )
        )
    }
}
