/*
 * Maps each emitted list of trade objects to their ids in the same order and passes it downstream;
 * empty input emits an empty list.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.tradeObjects.TradeObjectEntity

import kotlinx.coroutines.flow.FlowCollector

internal class TradeIdsMapCollector<T>(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val src = value as List<TradeObjectEntity>
        val list = ArrayList<String>(src.size)
        for (entity in src) list.add(entity.id)

        collector.emit(list)
    }
}
