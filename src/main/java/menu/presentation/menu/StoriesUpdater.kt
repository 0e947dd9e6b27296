package menu.presentation.menu

import androidx.compose.runtime.toMutableStateList
import domain.basic.models.stories.StoryEntity
import kotlinx.coroutines.flow.update

class StoriesUpdater(private val model: MenuViewModel) : suspend (List<StoryEntity>) -> Unit {
    override suspend fun invoke(list: List<StoryEntity>) {
        // The current state object is updated in place and kept as the new value
        model._uiState.update {
            // Stories are ordered by ascending id, whatever order the source list had.
            it.stories = list.sortedBy { story -> story.id }.toMutableStateList()
            it
        }
    }
}
