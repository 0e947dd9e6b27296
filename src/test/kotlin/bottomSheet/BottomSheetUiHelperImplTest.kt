/*
 * Checks that BottomSheetUiHelperImpl holds one sheet state at a time in bottomSheetStates. Each
 * open call replaces the current value with a state carrying the given item, and
 * clearBottomSheetStates returns it to EmptySheet. The helper runs on dispatchers that all return
 * Unconfined. The two items are fixtures whose field values matter only as the content of the
 * states compared.
 */
package bottomSheet

import android.app.Application
import common.domain.coroutineDispatchers.CoroutineDispatchers
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuType
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The helper through which view models open and close the main screen's sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetUiHelperImplTest {
    // Unconfined runs each launch at once, so the state can be read right after the call.
    private val dispatchers = object : CoroutineDispatchers {
        // All four dispatchers are Unconfined, so whichever one the helper picks, the update lands
        // before the assertion.
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun unspecified(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * A cart line with only the required fields filled; the test compares the state built from it
     * with one built from this same object.
     */
    private val cartItem = CartItemEntity(
        productId = "p1", productName = "Roll", priceEntity = PriceEntity(100), productCategory = ProductCategory.Rolls,
        weight = null, size = null, menuItemProductGroupName = null, priceByMenuEntity = PriceEntity(100),
        dateTimeOfAdd = DateTime(0), imageSrc = "", comboReplacements = persistentListOf(), specificity = "",
        isGift = false, appliedBonusActionId = null, appliedBonusActionEffect = null, isServing = false,
        isInCart = true, childItems = persistentListOf()
    )

    /**
     * A combo menu item with arbitrary values; only that the expected state is built from this
     * same object counts.
     */
    private val menuItem = MenuItemEntity(
        productId = "p2", productName = "Set", priceEntity = PriceEntity(500), productCategory = ProductCategory.Combo,
        weight = null, size = null, menuItemProductGroupName = null, menuItemId = "m2", menuItemType = MenuType.DELIVERY,
        menuCategory = MenuCategory.Combo, fullDescription = "", allergens = null, smallImageSrc = "", largeImageSrc = "",
        productGroupsIds = persistentListOf(), comboCompositionItems = persistentListOf(), maxReplacementsCount = 0,
        productFilterIds = persistentListOf(), productFilterNames = persistentListOf(), productPropertiesEntity = null,
        specificity = "", isAdditionalMenu = false, isFavourite = false, isBig = false, stickerEntities = persistentListOf(),
        availableUnitIds = persistentListOf(), stopListUnitIds = persistentListOf(), stoppedType = ItemStoppedType.AVAILABLE
    )

    @Test fun eachCallShowsItsSheetAndClearingShowsNone() {
        val helper = BottomSheetUiHelperImpl(dispatchers)
        // A new helper starts with no sheet.
        assertEquals(BottomSheetStates.EmptySheet, helper.bottomSheetStates.value)
        helper.openCartReplacement(cartItem)
        assertEquals(BottomSheetStates.CartItemReplacementSheet(cartItem), helper.bottomSheetStates.value)
        // Opening a second sheet replaces the first, so the cart replacement state is gone.
        helper.openMenuItemReplacement(menuItem)
        assertEquals(BottomSheetStates.MenuItemReplacementSheet(menuItem), helper.bottomSheetStates.value)
        // Clearing after a sheet is open goes back to EmptySheet, the same value as at the start.
        helper.clearBottomSheetStates()
        assertEquals(BottomSheetStates.EmptySheet, helper.bottomSheetStates.value)
    }
}
