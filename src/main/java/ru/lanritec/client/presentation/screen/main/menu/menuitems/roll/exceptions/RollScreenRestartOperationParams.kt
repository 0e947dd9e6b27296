/*
 * Bundles a set-favourite call with its product id and flag. restartOperation can then replay the
 * same call unchanged later.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.exceptions

import viewmodels.RestartOperationParams

sealed class RollScreenRestartOperationParams : RestartOperationParams() {
    class SetFavouriteOperationParams(
        val setFavourite: (String, Boolean) -> Unit,
        val productId: String,
        val isFavourite: Boolean
    ) : RollScreenRestartOperationParams() {
        override fun restartOperation() {
            setFavourite(productId, isFavourite)
        }
    }
}
