package data.impl.mappers.mappers

import backend.lanritec.dto.stories.response.StoriesResponse
import database.realm.models.stories.StoryItemDb
import domain.basic.models.stories.StoryEntity
import domain.basic.models.stories.StoryItem
import kotlinx.collections.immutable.toImmutableList

object StoriesMapper {

    fun toDb(response: StoriesResponse): List<StoryItemDb> {
        return response.stories.flatMap { story ->
            val previewImagePath = story.previewImagePath
            val storyId = story.id
            story.storyItems.map { storyItem ->
                StoryItemDb(
                    id = storyItem.id,
                    previewImagePath = previewImagePath,
                    storyId = storyId,
                    imagePath = storyItem.imagePath,
                    text = storyItem.text,
                    timeToSwap = storyItem.timeToSwap,
                )
            }
        }
    }

    fun toDomain(dbItem: List<StoryItemDb>): List<StoryEntity> {
        // groupBy keeps the first-seen order of story ids and of items within each story. first()
        // cannot fail because every group holds at least one row. A null text becomes an empty
        // string.
        return dbItem.groupBy { it.storyId }.map { (storyId: String, item: List<StoryItemDb>) ->
            StoryEntity(
                id = storyId,
                previewImagePath = item.first().previewImagePath,
                storyItem = item.map { db->
                    StoryItem(
                        id = db.id,
                        storyId = storyId,
                        imagePath = db.imagePath,
                        text = db.text.orEmpty(),
                        timeToSwap = db.timeToSwap,
                    )
                }.toImmutableList(),
            )
        }
    }

}
