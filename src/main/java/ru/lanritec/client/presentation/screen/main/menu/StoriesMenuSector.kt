/*
 * Draws a horizontal, scrollable strip of story previews with one icon before them and one after,
 * padded above and below by 16dp spacers. The column's height is capped at 200dp while the list
 * has stories and at 0dp when it is empty, and animateContentSize animates the change between the
 * two. Tapping a preview passes that story's id to onSelectPromo.
 */
package ru.lanritec.client.presentation.screen.main.menu

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import domain.basic.models.stories.StoryEntity

import ru.lanritec.client.presentation.common.StoryImageLoader

@Composable
fun StoriesMenuSector(
    stories: SnapshotStateList<StoryEntity>,
    onSelectPromo: (id: String) -> Unit,
) {
    // Reading the snapshot list during composition makes this composable recompose when the list
    // changes, so adding the first story or removing the last one switches the height cap.
    val isStoriesNotEmpty = stories.isNotEmpty()

    // With an empty list the 0dp maximum squeezes the spacers and icons to nothing, so the whole
    // sector collapses instead of leaving a 32dp gap.
    Column(
        modifier =
            Modifier
                .heightIn(0.dp, if (isStoriesNotEmpty) 200.dp else 0.dp)
                .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))

        LazyRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Row(Modifier.padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Item.ArrowDown.icon,
                        contentDescription = Item.ArrowDown.contentDescription,
                    )
                }
            }

            // A null key makes LazyRow identify previews by their index, and a null contentType
            // puts every preview in one reuse group.
            items(
                count = stories.size,
                key = null,
                contentType = { null },
                itemContent = {
                    with(stories[it]) {
                        StoryImageLoader(
                            path = this.previewImagePath,
                            modifier =
                                Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable { onSelectPromo(this.id) },
                        )
                    }
                },
            )

            item {
                Row(Modifier.padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = Item.ArrowUp.icon, contentDescription = Item.ArrowUp.contentDescription)
                }
            }
        }

        Spacer(Modifier.height(16.dp))
    }
}
