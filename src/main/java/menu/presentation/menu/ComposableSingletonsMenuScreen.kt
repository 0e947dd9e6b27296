/*
 * Holds two grid cell contents shared by the menu screen: a bold favourites heading and an empty
 * full-width spacer.
 */
package menu.presentation.menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The heading text is hard-coded here, while TabItem loads its label from a string resource.
 */
internal val favouritesHeader: @Composable LazyGridItemScope.() -> Unit = {
    Text("Любимые блюда", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/**
 * The spacer takes the full cell width and a fixed 180dp height.
 */
internal val bottomSpacerCell: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth().height(180.dp))
}
