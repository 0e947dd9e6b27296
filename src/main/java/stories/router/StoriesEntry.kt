/*
 * Declares the stories route with one string path argument for the starting story id, and builds
 * concrete routes that fill it in.
 */
package stories.router

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import common.router.SingleScreenFeatureEntry

/**
 * Stories feature
 */
abstract class StoriesEntry : SingleScreenFeatureEntry {

    final override val arguments: List<NamedNavArgument> = listOf(
        navArgument(START_STORY_ID) {
            type = NavType.StringType
        }
    )

    /**
     * The {startStoryId} placeholder matches the argument name declared above, so navigation can
     * pull the id out of the path.
     */
    final override val featureRoute: String = "$STORIES_SCREEN_ENTRY_ID/{$START_STORY_ID}"

    fun destination(storyId: String): String {
        return "$STORIES_SCREEN_ENTRY_ID/$storyId"
    }

    companion object {
        const val START_STORY_ID = "startStoryId"

        private const val STORIES_SCREEN_ENTRY_ID = "@storiesScreen"
    }
}
