/*
 * Reports whether the on-screen keyboard is showing, as a derived state that turns true once the
 * IME bottom inset exceeds zero pixels.
 */
package utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

@Composable
fun rememberImeKeyboardOpenState(): State<Boolean> {
    val insets = WindowInsets.ime
    val density = LocalDensity.current

    // Remembered without keys, so the derived state keeps the insets and density read on first
    // composition.
    return remember {
        derivedStateOf {
            insets.getBottom(density) > 0
        }
    }
}
