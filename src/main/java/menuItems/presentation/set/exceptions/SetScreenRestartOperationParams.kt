/*
 * Stores a favourite-toggle request so it can be replayed: restartOperation calls the stored
 * setFavourite function again with the same product id and flag.
 */
package menuItems.presentation.set.exceptions

import viewmodels.RestartOperationParams

sealed class SetScreenRestartOperationParams : RestartOperationParams() {
    class SetFavouriteOperationParams(
        val setFavourite: (String, Boolean) -> Unit, 
        val productId : String,
        val isFavourite : Boolean) : SetScreenRestartOperationParams() {
        override fun restartOperation() {
            setFavourite.invoke(productId, isFavourite)
        }
    }
}
