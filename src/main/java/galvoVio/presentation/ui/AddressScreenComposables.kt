/*
 * Two reusable composable lambdas: a snackbar body that shows the message through AlertComposable,
 * and a loading spinner.
 */
package galvoVio.presentation.ui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import customComponents.AlertComposable

internal object AddressScreenComposables {
    internal val alertSnackBar = @Composable { data: SnackbarData -> AlertComposable(data.message, true) }
    internal val onLoading = @Composable { CircularProgressIndicator() }
}
