/*
 * Restart parameters for roll screen operations: SetFavouriteOperationParams keeps the favourite
 * callback with its product id and flag, so restartOperation replays that exact call.
 */
package menuItems.presentation.roll.exceptions

import viewmodels.RestartOperationParams

sealed class RollScreenRestartOperationParams : RestartOperationParams() {

    class SetFavouriteOperationParams(val setFavourite : (String,Boolean)->Unit, val productId: String, val isFavourite : Boolean) : RollScreenRestartOperationParams(){
        override fun restartOperation() {
            setFavourite.invoke(productId,isFavourite)
        }
    }
}
