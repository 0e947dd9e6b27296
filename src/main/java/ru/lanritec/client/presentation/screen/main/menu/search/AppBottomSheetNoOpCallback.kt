package ru.lanritec.client.presentation.screen.main.menu.search

/** Пустой callback для bottom sheet. */
internal object AppBottomSheetNoOpCallback : (Boolean) -> Unit {
    /**
     * Ignores the flag. This one shared instance serves every caller that needs no reaction.
     */
    override fun invoke(p1: Boolean) = Unit
}
