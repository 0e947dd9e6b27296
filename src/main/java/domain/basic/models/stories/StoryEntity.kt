/*
 * Groups a story's preview image with its immutable list of slides.
 */
package domain.basic.models.stories

import kotlinx.collections.immutable.ImmutableList

data class StoryEntity(
    val id: String,
    val previewImagePath: String,
    val storyItem: ImmutableList<StoryItem>
)
