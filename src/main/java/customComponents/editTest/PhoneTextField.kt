/*
 * Builds a phone-number input that shows a fixed prefix before a masked, digits-only field. Each
 * edit goes to the caller's onValueChange, and the field's own TextFieldValue is replaced only
 * when that callback returns true, so the caller decides which text is accepted. The "###
 * ###-##-##" mask changes only how the text is drawn, not the stored text. Focus can be requested
 * once when the field first appears.
 */
package customComponents.editTest

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mask.MaskVisualTransformation

@Composable
fun PhoneTextField(
    prefix: String,
    value: String,
    onValueChange: (String) -> Boolean,
    enabled: Boolean,
    requestFocusOnStart: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed to nothing, so value seeds the state only on first composition and later changes to
    // value are not picked up; the cursor starts at the end, e.g. "123" gives TextRange(3).
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(value, selection = TextRange(value.length)))
    }
    val focusRequester = remember { FocusRequester() }
    // The Unit key runs this once on entering composition, so requestFocusOnStart is read only at
    // that moment.
    LaunchedEffect(key1 = Unit) {
        if (requestFocusOnStart) {
            focusRequester.requestFocus()
        }
    }
    // The Done action clears focus and hides the keyboard; keyboardController can be null, hence
    // the safe call.
    BasicTextField(
        value = textFieldValue,
        onValueChange = {
            // проверяем, принимается ли новое значение поля
            val isValid = onValueChange(it.text)
            // если да, то обновляем поле
            if (isValid) {
                // A rejected edit keeps the previous TextFieldValue, so the field keeps the old
                // text and selection.
                textFieldValue = it
            }
        },
        modifier = Modifier.focusRequester(focusRequester),
        enabled = enabled,
        textStyle = TextStyle.Default.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 4.sp,
            textAlign = TextAlign.Start
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        ),
        // устанавливаем нашу маску
        visualTransformation = MaskVisualTransformation("### ###-##-##"),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // отображаем префикс перед innerTextField
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = prefix,
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // The prefix sits beside the editable field inside the Row, so it is neither part
                // of the value nor covered by the mask.
                innerTextField()
            }
        }
    )
}
