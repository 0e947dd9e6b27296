package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.runtime.toMutableStateList

import domain.basic.models.stories.StoryEntity

import kotlinx.coroutines.flow.update

internal class StoriesUpdater(
    private val model: MenuViewModel
) {

    /**
     * Stories are sorted by id before being stored, so input order never matters.
     */
    suspend fun invoke(stories: List<StoryEntity>) {
        // The current state object is mutated in place and stored back
        model._uiState.update { state ->
            val sorted = stories.sortedWith(StoryIdComparator())
            // A snapshot state list lets observers see changes to the stories.
            state.stories = sorted.toMutableStateList()
            state
        }
    }
}
