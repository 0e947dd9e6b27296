/*
 * Renders a top app bar holding an optional leading icon button and a single-line search field.
 * Typed text lives in local state and reaches the caller through onSearch only after a pause in
 * typing, trimmed. Focus is two-way: the field reports focus changes upward, and the caller can
 * remove focus by passing isTextFocused = false.
 */
package ru.lanritec.client.presentation.topappbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import themes.AppResources

@Composable
fun SearchTopAppBar(
    @DrawableRes
    iconRes: Int? = null,
    onIconClick: () -> Unit,

    search: String,
    isTextFocused: Boolean,
    onChangeTextFocusListener: (Boolean) -> Unit,

    elevationEnabled: Boolean,
    onSearch: (String) -> Unit,
    backgroundColor: Color = MaterialTheme.colors.background
) {
    // Seeded from search on first composition only; remember has no key, so later changes to
    // search do not replace what the user has typed.
    var textFieldRes by remember { mutableStateOf(search) }
    val manager = LocalFocusManager.current

    // Debounce: the search runs once the text has not changed for one second
    LaunchedEffect(textFieldRes) {
        // Each keystroke changes the key, which cancels this coroutine during the delay, so only
        // the last value survives. The effect also runs on first composition, so the initial text
        // is sent once after one second.
        delay(1000L)
        // For example, "  park " is sent as "park"; edits that only add spaces still restart the
        // timer and resend the same trimmed value.
        onSearch(textFieldRes.trim())
    }

    LaunchedEffect(isTextFocused) {
        // Only removes focus; a true value never requests focus, so focusing is left to the user
        // tapping the field.
        if(!isTextFocused) manager.clearFocus()
    }

    TopAppBar(
        elevation = if(elevationEnabled) 4.dp else 0.dp,
        backgroundColor = backgroundColor,
    ) {
        Row(
            Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without iconRes no button is drawn, and onIconClick is never reached.
            if (iconRes != null)
                IconButton(onClick = onIconClick) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        tint = Color.Black,
                        contentDescription = null,
                    )
                }
            TextField(
                value = textFieldRes,
                onValueChange = {
                    textFieldRes = it
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color.Black,
                    backgroundColor = Color.Transparent,
                    cursorColor = AppResources.colors.yellow,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedLabelColor = Color.Transparent,
                ),
                keyboardOptions = KeyboardOptions.Default,
                singleLine = true,
                placeholder = {
                    Text(
                        text = "Найти адрес или место",
                        style = MaterialTheme.typography.body1,
                        color = Color(0xFFAAAAAA)
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 48.dp)
                    .onFocusChanged { onChangeTextFocusListener(it.isFocused) }
            )
        }
    }
}
