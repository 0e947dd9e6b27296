/*
 * Turns a flow of trade object lists into a flow of id lists: collecting it collects the upstream
 * through a TradeIdsMapCollector, which converts every emission.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.tradeObjects.TradeObjectEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TradeIdsMapFlow(
    private val upstream: Flow<List<TradeObjectEntity>>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        val mapCollector = TradeIdsMapCollector<List<TradeObjectEntity>>(
            collector = collector
        )
        upstream.collect(mapCollector)
    }
}
