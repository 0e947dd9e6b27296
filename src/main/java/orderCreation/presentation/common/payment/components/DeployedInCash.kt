/*
 * Renders a labelled text field for entering a whole cash amount and reports edits back as an Int
 * or null. The caller owns the value: the field text is rebuilt from `amount` on every
 * recomposition. Only the cursor selection is kept locally. Each edit is parsed and sent through
 * `onValueChange`, and the displayed text changes only once the caller passes a new `amount` back
 * in.
 */
package orderCreation.presentation.common.payment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.lanritec.features.orderCreation.presentation.R

import themes.AppResources
import themes.BuzzolsTheme
import themes.colors.BuzzColors

@Composable
fun DeployedInCash(
    amount: Int,
    onValueChange: (Int?) -> Unit = {}
) {
    // Kept across recompositions because the TextFieldValue below is recreated from `amount` each
    // time; without this state the cursor would jump back to position 0 after every keystroke.
    val selection = remember { mutableStateOf(TextRange(0)) }

    Row(
        Modifier
            .fillMaxWidth()
            .background(BuzzColors.lightGray)
            .padding(bottom = 16.dp, end = 16.dp, top = 0.dp, start = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Fixed 63dp gap on the left pushes the label and field to the right inside the light gray
        // row.
        Spacer(modifier = Modifier.width(63.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp, start = 16.dp),
                text = stringResource(R.string.order_payment_what_price),
                style = TextStyle(BuzzColors.darkGrey, fontSize = 11.sp)
            )
            // An amount of 0 is shown as empty text, so the placeholder appears; typing "0"
            // therefore also leaves the field blank.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = TextFieldValue(
                    text = if (amount == 0) "" else amount.toString(),
                    selection = selection.value
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                onValueChange = remember(amount, onValueChange) { { value: TextFieldValue ->
                    run {
                        // Clearing the field reports null rather than 0, and the stored selection
                        // is left as it was.
                        if (value.text.isEmpty()) {
                            onValueChange.invoke(null)
                        } else {
                            // Parsing text such as "12.5" or "99999999999" throws, so the current
                            // amount is reported instead. Because the text is rebuilt from
                            // `amount`, a keystroke like that leaves the shown number unchanged.
                            val newDeployedInCash =
                                try {
                                    value.text.toInt()
                                } catch (e: Exception) {
                                    amount
                                }
                            selection.value = value.selection
                            onValueChange.invoke(newDeployedInCash)
                        }
                    }
                } },
                placeholder = {
                    Text(
                        stringResource(R.string.order_payment_total_clear),
                        style = TextStyle(
                            BuzzColors.gray
                        )
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color.Black,
                    backgroundColor = Color.Transparent,
                    cursorColor = AppResources.colors.yellow,
                    focusedIndicatorColor = Color.Black,
                    unfocusedIndicatorColor = Color.Black,
                    focusedLabelColor = Color.Black
                )
            )
            Spacer(modifier = Modifier.width(32.dp))
        }
    }
}

@Preview(
    widthDp = 360,
    heightDp = 640
)
@Composable
private fun Preview() {
    BuzzolsTheme {
        // With an amount of 0 the preview shows the empty field with its placeholder.
        DeployedInCash(0)
    }
}
