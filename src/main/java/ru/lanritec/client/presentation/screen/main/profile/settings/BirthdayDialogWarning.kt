/*
 * Shows a modal confirmation dialog before a birthday is saved, with a bold warning that it can't
 * be changed afterwards, the day and month with a Russian month name, and two buttons.
 * BirthdayDialogWarning keeps the day and month in remembered state. It hands them to InfoBirthday
 * for the text and passes them to onConfirm when the confirm button is pressed, while the other
 * button calls onDismiss.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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

@Composable
fun BirthdayDialogWarning(onConfirm: (day: Int, month: Int) -> Unit, onDismiss: () -> Unit) {
    // Both values start at 1; the same pair feeds the shown text and the onConfirm call, so the
    // confirmed date is the one displayed.
    val day by remember { mutableStateOf(1) }
    val month by remember { mutableStateOf(1) }

    // The empty handler means a back press or an outside tap does not close the dialog; only the
    // buttons react, and removing the dialog is left to the caller.
    Dialog(onDismissRequest = {}) {
        Surface(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
        ) {
            Column(
                Modifier.padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                InfoBirthday(day, month)

                Spacer(Modifier.height(16.dp))

                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom) {
                    // Both buttons carry weight 1f, so they share the row width left after the 8
                    // dp spacer equally.
                    Button(
                        onClick = { onDismiss() },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.LightGray
                        )
                    ) {
                        Text("Нет")
                    }

                    Spacer(Modifier.width(8.dp))

                    Button(onClick = { onConfirm(day, month) }, modifier = Modifier.weight(1f)) {
                        Text("Да")
                    }
                }
            }
        }
    }
}

@Composable
fun InfoBirthday(day: Int, month: Int) {
    val loc = Locale("ru")
    // Joda months run from 1 to 12, so the parameter is read as zero-based: 0 gives January and 11
    // gives December, while a value outside 0..11 makes Joda throw. This String shadows the Int
    // parameter, so the text below shows the month name.
    val month: String = DateTime().withMonthOfYear(month + 1).monthOfYear().getAsText(loc)

    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("После сохранения\n" + "дату рождения\n" + "изменить нельзя!",
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)

        Spacer(Modifier.height(16.dp))

        Text(text = "Сохранить дату рождения $day $month?", style = TextStyle(color = BuzzColors.BrownGreyColor, fontSize = 11.sp))
    }
}

/**
 * It is typed as a composable RowScope extension so it fits the content slot of a Material Button.
 */
private val birthdayWarningCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Отмена",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}

private val birthdayWarningSaveLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Сохранить",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}
