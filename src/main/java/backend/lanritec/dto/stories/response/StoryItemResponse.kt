/*
 * Gson model of one story slide: its id, the storyId it belongs to, an image path, text that may
 * be null, and a timeToSwap value.
 */
package backend.lanritec.dto.stories.response

import com.google.gson.annotations.SerializedName

class StoryItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("storyId")
    val storyId: String,
    @SerializedName("imagePath")
    val imagePath: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("timeToSwap")
    val timeToSwap: Int,
)
