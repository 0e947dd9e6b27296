/*
 * Looks up menu items by product id across the repository's main and additional menus and passes
 * list and category queries straight through. Lookups read the first emission of each menu flow,
 * place main-menu items before additional ones so a main match wins on duplicate ids, and return
 * null when nothing matches.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import domain.basic.interactors.MenuProvideInteractor
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.types.menu.ProductCategory
import domain.basic.repositories.MenuRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.runBlocking

internal class MenuProvideInteractorImpl(private val menuRepository: MenuRepository) :
    MenuProvideInteractor {
    override suspend fun getMenuItemByProductId(productId: String): MenuItemEntity? {
        val menuFlow = menuRepository.mainMenuFlow
        val additionalMenuFlow = menuRepository.additionalMenuFlow
        // zip pairs the first emissions of both flows; first() waits until both have emitted and
        // throws NoSuchElementException if either completes empty.
        val entityFlow = menuFlow.zip(additionalMenuFlow) { main, additional ->
            (main + additional).find { it.productId == productId }
        }
        return entityFlow.first()
    }

    override suspend fun getComboCompositionFromMenuItem(
        menuProductId: String,
        comboProductId: String
    ): ComboCompositionItem? {
        val mainMenu = menuRepository.mainMenuFlow.first()
        val menuItem = mainMenu.find {
            it.productId == menuProductId
        }
        // Only the main menu is searched; the result is null if the menu item, its combo list or
        // the combo entry is missing.
        return menuItem?.comboCompositionItems?.find {
            it.productId == comboProductId
        }
    }

    override fun getMenuItemByProductIdAndMenuType(
        productId: String,
        menuType: MenuType
    ): MenuItemEntity? {
        // runBlocking blocks the calling thread until both menu flows have emitted their first
        // value.
        return runBlocking {
            val menuFlow = menuRepository.mainMenuFlow.first()
            val additionalFlow = menuRepository.additionalMenuFlow.first()
            val result = (menuFlow + additionalFlow).find {
                it.productId == productId && menuType == it.menuItemType
            }
            return@runBlocking result
        }

    }

    override suspend fun getMenuItemsByProductIds(productIds: List<String>): Entity<List<MenuItemEntity>> {
        return menuRepository.getMenuItemsByProductIds(productIds)
    }

    override fun getMenu(category: ProductCategory): List<MenuItemEntity> {
        return menuRepository.getMainMenuByProductCategory(category)
    }

}
