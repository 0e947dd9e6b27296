/*
 * Gson model of a story with its id, preview image path and the list of its StoryItemResponse
 * slides.
 */
package backend.lanritec.dto.stories.response

import com.google.gson.annotations.SerializedName

class StoryResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("previewImagePath")
    val previewImagePath: String,
    @SerializedName("storyItems")
    val storyItems: List<StoryItemResponse>
)
