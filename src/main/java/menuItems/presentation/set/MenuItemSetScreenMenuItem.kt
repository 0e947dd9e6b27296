/*
 * Builds the set's detail view by handing MenuItemsScreenMenuItem the set entity and the favourite
 * flag from the view model. It also passes view-model method references for count, cart,
 * favourite, ingredient and set-product actions.
 */
package menuItems.presentation.set

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import bottomSheet.BottomSheetMultiAnchorState
import domain.basic.models.items.MenuItemEntity

@Composable
private fun MenuItemSetScreenMenuItem(
    modifier: Modifier = Modifier,
    state: BottomSheetMultiAnchorState,
    setEntity: MenuItemEntity,
    onDismiss: () -> Unit,
    onAddToFavourite: () -> Unit,
    onShare: () -> Unit,
    viewModel: MenuItemSetViewModel,
    onProductClick: (String) -> Unit,
) {
    // Arguments are positional. A change in the parameter order could send a reference to the
    // wrong action without a compile error where the types match.
    MenuItemsScreenMenuItem(
        modifier,
        state,
        setEntity,
        viewModel.isSetFavourite.collectAsState().value,
        onDismiss,
        onAddToFavourite,
        onShare,
        null,
        viewModel::decrement,
        viewModel::increment,
        viewModel::addToCart,
        viewModel::setFavouriteProduct,
        viewModel::changeIngredient,
        viewModel::excludeSetProduct,
        viewModel::resetSetProduct,
        viewModel::increaseProduct,
        viewModel::decreaseProduct,
        viewModel::resetProduct,
        viewModel::getSetMainItemSelectedAttributes,
        viewModel::getSetMainItemSelectedOption,
        viewModel::onReset,
        viewModel::getSetMainItemCount,
        onProductClick,
        viewModel::selectedSetMainProductAttribute
    )
}
