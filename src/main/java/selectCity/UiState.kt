/*
 * Screen state for choosing a city, with a derived flag that gates saving.
 */
package selectCity

import domain.basic.models.localities.LocalityEntity

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val cities: ImmutableList<LocalityEntity> = persistentListOf(),
    val selected: LocalityEntity? = null,
    val isSaving: Boolean = false
) {
    /**
     * Recomputed on each copy; for example, a selection with isSaving false gives true.
     */
    val saveAllowed: Boolean = selected != null && !isSaving
}
