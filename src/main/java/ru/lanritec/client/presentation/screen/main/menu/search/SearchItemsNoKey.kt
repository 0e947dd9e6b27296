/*
 * Key function that returns null for any item it receives.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

object SearchItemsNoKey : (Any) -> Void? {
    override fun invoke(item: Any): Void? {
        return null
    }
}
