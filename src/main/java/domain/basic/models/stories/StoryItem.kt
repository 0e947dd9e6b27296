/*
 * One story slide, tied to its parent story by storyId, with a timeToSwap value.
 */
package domain.basic.models.stories

data class StoryItem(
    val id: String,
    val storyId: String,
    val imagePath: String,
    val text: String,
    val timeToSwap: Int
)
