/*
 * Maps each emitted list of trade objects to a list of their ids in the same order, so an empty
 * list emits an empty list.
 */
package menu.presentation.menu

import domain.basic.models.tradeObjects.TradeObjectEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TradeObjectIdsFlow(private val flow: Flow<List<TradeObjectEntity>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect { collector.emit(it.map { it.id }) }
    }
}
