/*
 * Builds the heading cell of the roll-replacement grid: a full-width row holding one centered,
 * bold, black text that shows a fixed label and, on the next line, the name of the roll being
 * replaced. The extension on ReplacementElementLabel returns a LazyGridItemScope lambda for the
 * grid to render.
 */
package menuItems.presentation.set.replace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal operator fun ReplacementElementLabel.invoke(): @Composable LazyGridItemScope.() -> Unit {
    return {
        // The row takes the full grid width so that Arrangement.Center can center the text
        // horizontally, and the 24dp top padding keeps the heading apart from the content above
        // it.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // The "\n" in the string splits the label onto two lines, and TextAlign.Center centers
            // each line within the text.
            Text(
                text = "Замена ролла \n ${entity.name}",
                color= Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

    }
}
