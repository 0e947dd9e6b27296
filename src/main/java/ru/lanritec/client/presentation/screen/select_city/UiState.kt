/*
 * Immutable state of the city picker: available cities, the current pick and a saving flag.
 */
package ru.lanritec.client.presentation.screen.select_city

import domain.basic.models.localities.LocalityEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val cities: ImmutableList<LocalityEntity> = persistentListOf(),
    val selected: LocalityEntity? = null,
    val isSaving: Boolean = false,
) {
    /**
     * True only with a selection and no save in progress.
     */
    val saveAllowed: Boolean
        get() = selected != null && !isSaving
}
