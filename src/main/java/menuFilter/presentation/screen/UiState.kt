/*
 * Holds the product filters shown on the menu filter screen.
 */
package menuFilter.presentation.screen

import domain.basic.models.filters.ProductFilterEntity
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val filters: PersistentList<ProductFilterEntity> = persistentListOf(),
) {
    /**
     * Computed once when the state is built, giving a name-ordered copy of the filters.
     */
    val sorted = filters.sortedBy { it.name }
}
