/*
 * Filters a locality Flow down to successful entities: each collect wraps the downstream collector
 * in SucceedFilterCollector and collects the upstream through it, so the upstream runs again for
 * every subscription.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import common.domain.entity.Entity

import domain.basic.models.localities.LocalityEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SucceedFilterFlow(
    private val upstream: Flow<Entity<LocalityEntity>>
) : Flow<Entity<LocalityEntity>> {

    override suspend fun collect(
        collector: FlowCollector<Entity<LocalityEntity>>
    ) {
        val filterCollector = SucceedFilterCollector(collector)
        upstream.collect(filterCollector)
    }
}
