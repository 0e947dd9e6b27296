/*
 * Renders one replacement option as a tappable image that records the choice in the shared
 * selectedItem state. That state also drives how every option looks.
 */
package menuItems.presentation.set.replace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import imageLoader.ImageLoaderForReplace

/**
 * The selected product gets no padding, so it appears larger than the others, which keep 8dp of
 * padding.
 */
@Composable
internal operator fun ReplacementProductImageItem.invoke(): @Composable LazyGridItemScope.() -> Unit {
    return {
        ImageLoaderForReplace(
            product.imageSrc,
            product.name,
            Modifier
                .padding(if (selectedItem.value?.first == product) 0.dp else 8.dp)
                // Dim the other products once one has been picked
                .alpha(if (selectedItem.value != null && selectedItem.value?.first != product) 0.5f else 1f)
                .clickable {
                    // The pair's second value is the price difference that the bottom sheet later
                    // reads as selectedItemPrice.
                    selectedItem.value = Pair(product, item.priceEntityDifference)
                }
        )
    }
}
