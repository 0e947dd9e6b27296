/*
 * Plain data holder for one replacement product's name, id, image and menu type.
 */
package domain.basic.models.combo

import domain.basic.models.menu.MenuType

data class ComboReplacementProductViewModel(
    val name: String,
    val productId: String,
    val imageSrc: String,
    val menuType: MenuType,
)
