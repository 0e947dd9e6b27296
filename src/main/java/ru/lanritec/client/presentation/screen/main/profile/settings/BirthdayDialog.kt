/*
 * Shows a two-step birthday picker in a modal dialog: the user picks a day and month, sees them
 * again on a confirmation step, and only then are they passed out. BirthdayDialog holds the chosen
 * day, month and current step, and hands day and month to SetBirthday together with setters that
 * write back into that state. SetBirthday turns the month index into a day count and feeds the day
 * and month pagers. The result leaves the dialog only through onConfirm, and closing happens only
 * when the caller reacts to onDismiss or onConfirm.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import customComponents.spacer
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BirthdayDialog(_day: Int, _month: Int, onConfirm: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    // The remember calls have no keys, so _day and _month only seed the state on first
    // composition. Later changes to those arguments are ignored while the dialog stays in
    // composition.
    var dialogState by remember { mutableStateOf(DialogState.SELECT_BIRTHDAY) }
    var dayState by remember { mutableStateOf(_day) }
    var monthState by remember { mutableStateOf(_month) }

    // The empty handler means back presses and taps outside never close the dialog. Only the
    // buttons below can end it, through onDismiss or onConfirm.
    Dialog(onDismissRequest = {}) {
        Surface(
            modifier = Modifier.clip(RoundedCornerShape(8.dp))
        ) {
            Column(
                modifier = Modifier.padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Both steps read the same dayState and monthState, so going back from
                // confirmation keeps the values the user picked.
                when (dialogState) {
                    DialogState.SELECT_BIRTHDAY -> {
                        SetBirthday(dayState, monthState, { dayState = it }, { monthState = it })
                    }

                    DialogState.CONFIRM_BIRTHDAY -> {
                        InfoBirthday(dayState, monthState)
                    }
                }

                spacer(16.dp)

                // Buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Bottom
                ) {
                    val colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.LightGray
                    )
                    // The left button is Cancel on the selection step, which calls onDismiss. On
                    // the confirmation step it is Back, which only returns to selection and calls
                    // nothing outside.
                    Button(
                        onClick = {
                            when (dialogState) {
                                DialogState.SELECT_BIRTHDAY -> onDismiss()
                                DialogState.CONFIRM_BIRTHDAY -> dialogState = DialogState.SELECT_BIRTHDAY
                            }
                        },
                        modifier = Modifier.weight(1f),
                        colors = colors
                    ) {
                        Text(
                            text = when (dialogState) {
                                DialogState.SELECT_BIRTHDAY -> "Отмена"
                                DialogState.CONFIRM_BIRTHDAY -> "Назад"
                            },
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    spacer(8.dp)
                    // The right button needs two presses to confirm. The first moves to the
                    // confirmation step and the second calls onConfirm with the current day and
                    // month. The dialog stays open until the caller removes it.
                    Button(
                        onClick = {
                            when (dialogState) {
                                DialogState.SELECT_BIRTHDAY -> {
                                    dialogState =
                                        DialogState.CONFIRM_BIRTHDAY
                                }
                                DialogState.CONFIRM_BIRTHDAY -> {
                                    onConfirm(dayState, monthState)
                                }
                            }
                        },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = "Выбрать",
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SetBirthday(day: Int, month: Int, onDayChange: (Int) -> Unit, onMonthChange: (Int) -> Unit) {
    // month is used as a zero-based index into this list. For example, month 1 gives "февраль".
    val monthNames = remember {
        mutableStateOf(
            listOf(
                "январь", "февраль", "март", "апрель", "май", "июнь",
                "июль", "август", "сентябрь", "октябрь", "ноябрь", "декабрь"
            )
        )
    }
    val daysByMonth = remember {
        mutableStateOf(
            mapOf(
                "январь" to 31,
                "февраль" to 29,
                "март" to 31,
                "апрель" to 30,
                "май" to 31,
                "июнь" to 30,
                "июль" to 31,
                "август" to 31,
                "сентябрь" to 30,
                "октябрь" to 31,
                "ноябрь" to 30,
                "декабрь" to 31
            )
        )
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The lookup goes from the month index to its name, then from the name to its day count.
        // For example, month 1 gives "февраль" and then 29. The fallback of 29 applies only if a
        // name is missing from the map.
        val daysInMonth = daysByMonth.value[monthNames.value[month]] ?: 29

        DayPager(day, daysInMonth, Modifier.weight(1f).height(108.dp), onDayChange)

        spacer(24.dp)

        // The month list is passed as an immutable copy, and the pager reports the new index
        // through onMonthChange.
        MonthPager(Modifier.weight(1f).height(108.dp), monthNames.value.toImmutableList(), month, onMonthChange)
    }

}

/**
 * The label lambda has RowScope as its receiver, so it fits the content slot of a Button.
 */
private val birthdaySelectLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Выбрать",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}
