/*
 * Shows a two-step birthday picker inside a modal dialog. In the first step the user picks a day
 * and month with two pagers, and in the second step sees a read-only summary before confirming.
 * BirthdayDialog owns the chosen day, month and current step as remembered state and passes them
 * to SetBirthday, which writes changes back through its callbacks. The chosen values reach the
 * caller only through onConfirm(day, month), from the second step. The first step's left button
 * calls onDismiss instead.
 */
package settings.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
fun BirthdayDialog(
    initialDay: Int,
    initialMonth: Int,
    onConfirm: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts on the selection step each time the dialog enters composition. The two buttons below
    // move between the steps.
    var dialogState by remember { mutableStateOf(DialogState.SELECT_BIRTHDAY) }

    // These are seeded once from the parameters, so later changes to initialDay or initialMonth
    // are not picked up while the dialog stays composed. Going back from the confirm step keeps
    // the user's picks. month is a zero-based index into SetBirthday's month list.
    var day by remember { mutableStateOf(initialDay) }
    var month by remember { mutableStateOf(initialMonth) }

    // The empty dismiss handler means tapping outside or pressing back does nothing, so onDismiss
    // and onConfirm are reached only through the two buttons.
    Dialog(onDismissRequest = {}) {
        Surface(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
        ) {
            Column(
                modifier = Modifier.padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                when (dialogState) {
                    DialogState.SELECT_BIRTHDAY -> SetBirthday(
                        day = day,
                        month = month,
                        onDayChange = { day = it },
                        onMonthChange = { month = it },
                    )

                    DialogState.CONFIRM_BIRTHDAY -> InfoBirthday(
                        day = day,
                        month = month
                    )
                }

                spacer(16.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // On the selection step the left button hands control to onDismiss. On the
                    // confirm step it only returns to selection and leaves day and month as they
                    // are.
                    Button(
                        onClick = {
                            when (dialogState) {
                                DialogState.SELECT_BIRTHDAY -> onDismiss()
                                DialogState.CONFIRM_BIRTHDAY -> dialogState =
                                    DialogState.SELECT_BIRTHDAY
                            }
                        },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.LightGray
                        )
                    ) {
                        // The label follows the step, with one text for cancelling and another for
                        // going back, so it always matches what onClick above will do.
                        Text(
                            text = when (dialogState) {
                                DialogState.SELECT_BIRTHDAY -> "Отмена"
                                else -> "Назад"
                            },
                            color = Color.Black,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    spacer(8.dp)
                    // The first press only switches to the confirm step. onConfirm fires only on a
                    // press from the confirm step, with the current day and month.
                    Button(
                        onClick = {
                            when (dialogState) {
                                DialogState.SELECT_BIRTHDAY -> dialogState =
                                    DialogState.CONFIRM_BIRTHDAY

                                DialogState.CONFIRM_BIRTHDAY -> onConfirm(day, month)
                            }
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = "Далее",
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SetBirthday(
    day: Int,
    month: Int,
    onDayChange: (Int) -> Unit,
    onMonthChange: (Int) -> Unit,
) {
    // Month names in calendar order, so a list index equals the zero-based month value used by the
    // dialog. remember keeps the list from being rebuilt on every recomposition.
    val months by remember {
        mutableStateOf(
            listOf(
                "январь",
                "февраль",
                "март",
                "апрель",
                "май",
                "июнь",
                "июль",
                "август",
                "сентябрь",
                "октябрь",
                "ноябрь",
                "декабрь",
            )
        )
    }

    // Days per month, keyed by the same names as the list above. February allows 29, so 29
    // February can be picked whatever the year.
    val daysByMonth by remember {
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
                "декабрь" to 31,
            )
        )
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Example: month = 1 looks up "февраль" and gives 29 days. month must be in 0..11, because
        // any other value makes months[month] throw before the lookup. The 29 fallback applies
        // only if a name has no entry in daysByMonth.
        val days = daysByMonth[months[month]] ?: 29
        DayPager(
            day = day,
            monthDayAmount = days,
            modifier = Modifier
                .weight(1f)
                .height(108.dp),
            onChange = onDayChange
        )
        spacer(24.dp)
        // MonthPager gets month as its starting page and reports new picks through onMonthChange.
        // That updates the dialog's month, which recomposes DayPager with the day count for that
        // month.
        MonthPager(
            modifier = Modifier
                .weight(1f)
                .height(108.dp),
            monthsList = months.toImmutableList(),
            initialPage = month,
            onChange = onMonthChange,
        )
    }
}
