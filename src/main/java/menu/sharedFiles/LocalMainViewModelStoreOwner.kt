/*
 * Lets composables reach a shared ViewModelStoreOwner; reading it without an enclosing provider
 * throws an IllegalStateException.
 */
package menu.sharedFiles

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Static, so providing a different owner recomposes the whole subtree under the provider.
 */
val LocalMainViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner> =
    staticCompositionLocalOf<ViewModelStoreOwner> {
        error("No ViewModelStoreOwner provided")
    }
