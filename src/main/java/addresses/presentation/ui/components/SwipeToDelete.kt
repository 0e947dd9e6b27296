/*
 * Shows a row that asks before it is deleted: a swipe from end to start opens a confirmation
 * dialog instead of removing the row. The swipe and the dialog share one flag, askToDelete. The
 * dismiss state's confirmStateChange sets it, and each dialog button and each dismissal clears it.
 * The flag alone decides whether the dialog is composed.
 */
package addresses.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lanritec.features.addresses.presentation.R

/**
 * A row that is swiped from end to start to delete it. The swipe only asks: the row springs back,
 * and [onDelete] runs once the dialog is confirmed; cancelling leaves the row as it was.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDelete(
    key: Any,
    onDelete: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Keyed on key, so a row reused for another item starts with the flag false, and an open
    // dialog does not carry over to the new item.
    var askToDelete by remember(key) { mutableStateOf(false) }
    // Returning false for every target value keeps the state from settling at a dismissed value,
    // so the row animates back. Only DismissedToStart raises the flag, and that is the one value
    // the enabled direction can reach.
    val dismissState = rememberDismissState(
        confirmStateChange = { value ->
            if (value == DismissValue.DismissedToStart) askToDelete = true
            false
        }
    )

    // With only EndToStart enabled, the row slides left over the error-coloured background. The
    // row is wrapped in a Box painted with the theme background, so the red shows only in the
    // space the row has slid away from.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),
        background = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.error)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Text(text = stringResource(R.string.addresses_screen_delete), color = Color.White)
            }
        },
        dismissContent = {
            Box(modifier = Modifier.background(MaterialTheme.colors.background)) { content() }
        },
    )

    if (askToDelete) {
        // The confirm button clears the flag first and then calls onDelete. Cancel, back and a tap
        // outside only clear it, so onDelete never runs from them.
        AlertDialog(
            onDismissRequest = { askToDelete = false },
            text = { Text(text = stringResource(R.string.addresses_screen_confirm_address_deleting)) },
            confirmButton = {
                TextButton(onClick = {
                    askToDelete = false
                    onDelete()
                }) {
                    Text(text = stringResource(R.string.addresses_screen_delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { askToDelete = false }) {
                    Text(text = stringResource(R.string.addresses_screen_cancel))
                }
            },
        )
    }
}
