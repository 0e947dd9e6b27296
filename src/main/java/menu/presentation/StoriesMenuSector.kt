/*
 * Shows a horizontally scrolling strip of story previews with a rounded primary-colour bar at each
 * end, and passes the id of a tapped story to onSelectPromo. The column's height is capped at
 * 200dp when there are stories and at 0dp when there are none, and animateContentSize animates
 * changes in its size.
 */
package menu.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import customComponents.image.StoryImageLoader

import domain.basic.models.stories.StoryEntity

@Composable
fun StoriesMenuSector(
    stories: SnapshotStateList<StoryEntity>,
    onSelectPromo: (String) -> Unit
) {
    // The flag is computed inside remember keyed on the stories argument, so it is recalculated
    // when a different list instance is passed in.
    val isStoriesAvailable = remember(stories) { stories.isNotEmpty() }
    // A 0dp maximum collapses the whole column, both spacers included, so an empty list takes up
    // no vertical space.
    Column(
        modifier = Modifier
            .heightIn(0.dp, if (isStoriesAvailable) 200.dp else 0.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                // fillParentMaxHeight makes this box as tall as the LazyRow viewport, and the 20dp
                // bar sits at its top-start corner, the Box default alignment.
                Box(modifier = Modifier.fillParentMaxHeight()) {
                    Box(
                        Modifier
                            .height(20.dp)
                            .width(200.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colors.primary)
                    )
                }
            }
            // No key is given, so stories are tracked by position, and contentType returns null
            // for every story; a tap reports story.id rather than the image path.
            items(
                items = stories,
                contentType = { null }) { story ->
                StoryImageLoader(
                    path = story.previewImagePath,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onSelectPromo(story.id) }
                )
            }
            // Same bar as the leading item, closing the row at its far end.
            item {
                Box(modifier = Modifier.fillParentMaxHeight()) {
                    Box(
                        Modifier
                            .height(20.dp)
                            .width(200.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colors.primary)
                    )
                }
            }
        }
        // Mirrors the top spacer.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
