/*
 * Shows a Compose top app bar with a single-line search field that keeps its own text state,
 * seeded once from `text`. Typing updates that local state, and a keyed effect waits one second
 * after the latest change before passing the trimmed text to onSearch, so callers get debounced
 * queries rather than every keystroke. The field takes focus on first composition. An optional
 * leading icon forwards clicks to onIconClick, and a fading clear button empties the text and
 * reports an empty query. Three previews render the bar empty, with short text and with long text.
 */
package search.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Every parameter has a default, so the bar can be shown with no arguments; elevation is 4.dp when
 * elevated and 0.dp otherwise.
 */
@Composable
fun SearchTopAppBar(
    text: String = "",
    iconRes: Int? = null,
    elevated: Boolean = false,
    cursorColor: Color = Color.Black,
    backgroundColor: Color = MaterialTheme.colors.background,
    onSearch: (String) -> Unit = {},
    onIconClick: () -> Unit = {},
) {
    // Seeded from text only on first composition; because remember has no key, a later different
    // text argument does not replace what the user typed.
    var searchText by remember { mutableStateOf(text) }
    val focusRequester = remember { FocusRequester() }

    // Debounce: search only after the text has been stable for a second
    LaunchedEffect(searchText) {
        // Each change to searchText cancels the running effect, so typing "a" then "b" within a
        // second calls onSearch once, with "ab". The effect also runs on first composition, so the
        // initial text, even an empty one, is reported after one second; " roll " arrives as
        // "roll".
        delay(1000)
        onSearch(searchText.trim())
    }

    // Keyed on Unit, so focus is requested once when the bar enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    TopAppBar(
        backgroundColor = backgroundColor,
        elevation = if (elevated) 4.dp else 0.dp,
    ) {
        // With no icon resource, the text field starts at the bar's leading edge.
        if (iconRes != null) {
            IconButton(
                onClick = onIconClick,
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = Color.Black,
                )
            }
        }
        // The trailing clear button shows only while the text is not blank, so whitespace alone
        // hides it.
        TextField(
            value = searchText,
            onValueChange = { searchText = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            placeholder = {},
            keyboardOptions = KeyboardOptions.Default,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Black,
                backgroundColor = Color.Transparent,
                cursorColor = cursorColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedLabelColor = Color.Transparent,
            ),
            trailingIcon = {
                AnimatedVisibility(
                    visible = searchText.isNotBlank(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Clearing calls onSearch("") at once. If the text was not already empty, the
                    // change also restarts the debounce effect, which sends the empty query again
                    // a second later. Focus is requested again so the field stays ready for
                    // typing.
                    IconButton(
                        onClick = {
                            searchText = ""
                            onSearch("")
                            focusRequester.requestFocus()
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.Black,
                        )
                    }
                }
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Default arguments: an empty field, no icon and no elevation.
    SearchTopAppBar()
}

@Preview(showBackground = true)
@Composable
private fun PreviewWithText() {
    // Seeded with a short query, so the clear button is visible.
    SearchTopAppBar(
        text = "Филадельфия"
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewWithLongText() {
    // A long seed shows how the single-line field handles text wider than the bar.
    SearchTopAppBar(
        text = "Филадельфия - лучшие роллы на свете. Простые и вкусные!"
    )
}
