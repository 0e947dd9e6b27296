/*
 * Gson wrapper holding the list of stories, each a StoryResponse.
 */
package backend.lanritec.dto.stories.response

import com.google.gson.annotations.SerializedName

class StoriesResponse(
    @SerializedName("stories")
    val stories: List<StoryResponse>
)
