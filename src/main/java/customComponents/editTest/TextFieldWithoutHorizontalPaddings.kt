/*
 * Builds a Material-style text field on top of BasicTextField. The modifier chain draws the
 * background, the indicator line and the default minimum size, and the decoration box places the
 * label and the inner text. All three parts share one remembered interaction source, so focus on
 * the inner field drives both the indicator colour and the label animation. The field is always
 * enabled, multi-line and shows the text as typed. Its padding is the label or no-label variant,
 * picked by whether a label is given, with start and end set to zero.
 */
package customComponents.editTest

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A Material text field with label and indicator line whose text starts at the field's left edge
 * and ends at its right edge: the horizontal content paddings of TextField are zero, the vertical
 * ones stay.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldWithoutHorizontalPaddings(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    // Remembered so the same source lives across recompositions. The text field, the indicator
    // line and the decoration box all read focus from it, and a fresh one on each pass would lose
    // the focused state.
    val interactionSource = remember { MutableInteractionSource() }
    // Colours are always read for the enabled state, because this field passes enabled = true
    // everywhere below.
    val textColor = colors.textColor(enabled = true).value
    // BasicTextField draws no Material chrome of its own. All of it comes from the modifiers and
    // the decoration box.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = with(TextFieldDefaults) {
            // Written inside with(TextFieldDefaults) because indicatorLine is a member extension
            // of that object and cannot be called otherwise.
            modifier
                .background(colors.backgroundColor(enabled = true).value)
                .indicatorLine(
                    enabled = true,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors
                )
        }
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight
            ),
        textStyle = LocalTextStyle.current.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                colors = colors,
                contentPadding = if (label == null) {
                    // Without a label, the text keeps the default top and bottom padding of a
                    // label-less field, and start and end are forced to 0 dp.
                    TextFieldDefaults.textFieldWithoutLabelPadding(start = 0.dp, end = 0.dp)
                } else {
                    // With a label, the vertical padding leaves room for the label above the text.
                    // Start and end are again 0 dp, so both label and text line up with the
                    // field's edge.
                    TextFieldDefaults.textFieldWithLabelPadding(start = 0.dp, end = 0.dp)
                }
            )
        }
    )
}
