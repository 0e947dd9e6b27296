/*
 * Stores the arguments of a set-favourite call so the operation can be run again later:
 * restartOperation passes the saved productId and isFavourite back to the stored callback.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.exceptions

import viewmodels.RestartOperationParams

sealed class SetScreenRestartOperationParams : RestartOperationParams() {
    class SetFavouriteOperationParams(
        val setFavourite : (String, Boolean) -> Unit,
        val productId : String,
        val isFavourite : Boolean
    ) : SetScreenRestartOperationParams() {
        override fun restartOperation() {
            setFavourite.invoke(productId, isFavourite)
        }
    }
}
