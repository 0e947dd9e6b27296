/*
 * Wraps BottomNavigationItem. For a positive counter, it puts the caller's icon inside a BadgedBox
 * with a pink badge showing the number. For zero or a negative counter, the icon is shown bare.
 */
package main.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import themes.colors.BuzzColors

/**
 * A bottom navigation item whose icon carries a counter badge; the badge is shown only while
 * counter is above zero.
 */
@Composable
internal fun RowScope.BuzzBottomNavigationItem(
    modifier: Modifier = Modifier,
    counter: Int = 0,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
) {
    BottomNavigationItem(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        icon = {
            if (counter > 0) {
                BadgedBox(
                    badge = {
                        Badge(backgroundColor = BuzzColors.Pink) {
                            // Prints the full number with no cap, so 120 shows as "120".
                            Text(text = counter.toString(), color = BuzzColors.White)
                        }
                    }
                ) {
                    icon()
                }
            } else {
                icon()
            }
        },
        label = label,
    )
}
