/*
 * Screen state, which starts loading with no stories and index 0.
 */
package ru.lanritec.client.presentation.screen.stories

import domain.basic.models.stories.StoryEntity

data class UiState(
    val isLoading: Boolean = true,
    val stories: List<StoryEntity> = emptyList(),
    val startIndex: Int = 0,
)
