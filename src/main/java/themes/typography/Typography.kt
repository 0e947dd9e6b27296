/*
 * Exposes AppTypography to composables; reading it with no provider above throws an error.
 */
package themes.typography

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppTypography = staticCompositionLocalOf<AppTypography>{
    error("No AppTypography provided")
}
