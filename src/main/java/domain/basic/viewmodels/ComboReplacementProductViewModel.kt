/*
 * Holds one replacement option for a combo, with a state defaulting to None.
 */
package domain.basic.viewmodels

import domain.basic.models.menu.MenuType

data class ComboReplacementProductViewModel(
    val name: String,
    val productId: String,
    val imageSrc: String,
    val menuType: MenuType,
    val state: ReplacementViewState = ReplacementViewState.None
)
