/*
 * Holds the menu screen's state: a city name, a nullable auth flag, and Compose snapshot lists of
 * favourite menu items and stories.
 */
package menu.presentation.menu

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.stories.StoryEntity

data class UiState(
    val city: String = "",
    val isAuthState: Boolean? = null,
    var favouriteMenuItemEntities: SnapshotStateList<MenuItemEntity> = mutableStateListOf(),
    var stories: SnapshotStateList<StoryEntity> = mutableStateListOf()
)
