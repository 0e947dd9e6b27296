/*
 * Wraps a single-line address input whose text is owned by the caller through value and
 * onValueChange. The label string is shown as a one-line Text, and the keyboard capitalizes words
 * and shows a Next key that calls onNext. The keyboard type is NumberPassword unless the caller
 * passes another. Two previews render it empty and filled.
 */
package customComponents.editTest

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AddressTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.NumberPassword,
    label: String,
    onNext: () -> Unit,

    ) {

    // Only the background is set, to transparent; every other color keeps the TextFieldDefaults
    // value.
    val customTextSelectionColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent
    )
    // All styling and keyboard settings are passed to this field, while the caller's modifier is
    // used unchanged.
    TextFieldWithoutHorizontalPaddings(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label, maxLines = 1) },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        colors = customTextSelectionColors,
    )
}


@Preview
@Composable
private fun PreviewEmpty() {
    AddressTextField(
        value = "",
        onValueChange = {},
        label = "Label",
        onNext = {}
    )
}

@Preview
@Composable
private fun PreviewFilled() {
    AddressTextField(
        value = "Address",
        onValueChange = {},
        label = "Label",
        onNext = {}
    )
}
