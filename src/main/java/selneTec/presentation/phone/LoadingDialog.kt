package selneTec.presentation.phone

import androidx.compose.runtime.Composable

/**
 * Content of the dialog shown while a request runs: the progress indicator kept in the
 * composable singletons.
 */
@Composable
internal fun LoadingDialog() {
    loadingIndicator()
}
