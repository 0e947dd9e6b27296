/*
 * Pop-up-to configuration that tells navigation to save the state of the destinations it pops.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.navigation.PopUpToBuilder

private object MainScreenPopUpToSaveState : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.saveState = true
    }
}
