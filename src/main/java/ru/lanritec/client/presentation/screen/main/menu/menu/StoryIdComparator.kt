/*
 * Orders stories by ascending id using compareValues on their natural ordering.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.stories.StoryEntity

internal class StoryIdComparator: Comparator<StoryEntity> {

    override fun compare(
        a: StoryEntity,
        b: StoryEntity
    ) = compareValues(a.id, b.id)
}
