/*
 * Wraps the text slot that a BasicTextField hands to its decoration box in a title, an icon row
 * and a bottom stroke. The caller passes the field's current text, focus and error state. This
 * composable only places those pieces and picks the stroke colour; it keeps no state of its own.
 */
package main.presentation.getAcquaintance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import themes.colors.BuzzColors

/**
 * Decoration of a BasicTextField: an optional title over the field, the text (or the placeholder
 * while it is empty) between an optional leading placeholder icon and an optional right icon, and
 * a stroke under it: black while focused, red on error, light grey otherwise.
 */
@Composable
internal fun BasicTextFieldWithStrokesDecorationBox(
    horizontalPadding: Dp,
    iconTitle: (@Composable () -> Unit)?,
    rightIcon: (@Composable () -> Unit)?,
    iconPlaceholder: (@Composable () -> Unit)?,
    placeHolderText: String,
    focused: Boolean,
    isError: Boolean,
    minHeight: Dp,
    innerTextField: @Composable () -> Unit,
    textFieldValue: String,
) {
    // The horizontal padding is applied once on the Column, so the title, the icon row and the
    // stroke all share the same inset.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding)) {
        iconTitle?.invoke()
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = minHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            iconPlaceholder?.invoke()
            // weight(1f) gives the text area all the width the two optional icons leave, so the
            // icons keep their own size at either end.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // The placeholder and innerTextField share the Box at CenterStart, so the
                // placeholder sits exactly where typing begins. It is shown only while the value
                // is the empty string.
                if (textFieldValue.isEmpty()) {
                    Text(
                        text = placeHolderText,
                        style = TextStyle(color = BuzzColors.darkGrey, fontSize = 20.sp),
                    )
                }
                // innerTextField is drawn after the placeholder, so the cursor and the typed text
                // sit on top of it.
                innerTextField()
            }
            rightIcon?.invoke()
        }
        Divider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = when {
                // The error check comes before the focus check, so a field with an error keeps its
                // red stroke even while focused.
                isError -> BuzzColors.red
                focused -> BuzzColors.black
                else -> BuzzColors.veryLightPink
            },
        )
    }
}
