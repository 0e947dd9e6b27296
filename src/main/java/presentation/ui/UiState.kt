/*
 * Immutable state for the stories screen, which starts out loading with no stories and index zero.
 */
package presentation.ui

import domain.basic.models.stories.StoryEntity

internal data class UiState(
    val isLoading: Boolean = true,
    val stories: List<StoryEntity> = listOf(),
    val startIndex: Int = 0
)
