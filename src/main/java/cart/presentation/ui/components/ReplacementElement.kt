/*
 * Shows a substitution as an icon beside two stacked grey captions, with the new value above the
 * struck-through old one, followed by a small gap.
 */
package cart.presentation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.lanritec.features.cart.presentation.R

import themes.colors.BuzzColors

/**
 * Takes the new value as added and the replaced one as deleted, and draws both in the same 11sp
 * grey.
 */
@Composable
fun ReplacementElement(
    added: String,
    deleted: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Bottom alignment overrides the row's centring, so the icon lines up with the lower,
        // struck-through caption instead of the middle of the pair.
        Image(
            painter = painterResource(R.drawable.ic_replacement_element),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Bottom)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(
                text = added,
                style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp
                )
            )
            Text(
                text = deleted, style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp
                ), textDecoration = TextDecoration.LineThrough
            )
        }
    }
    // This spacer sits outside the Row, so the caller's layout places the 4dp gap; it falls below
    // the row only when that parent stacks vertically.
    Spacer(modifier = Modifier.height(4.dp))

}
