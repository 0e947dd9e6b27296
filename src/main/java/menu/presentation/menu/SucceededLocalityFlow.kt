/*
 * Wraps a locality entity flow and forwards only entities whose isSucceed() check holds, silently
 * dropping the rest; each collection re-collects the source flow.
 */
package menu.presentation.menu

import common.domain.entity.Entity
import domain.basic.models.localities.LocalityEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SucceededLocalityFlow(private val flow: Flow<Entity<LocalityEntity>>) : Flow<Entity<LocalityEntity>> {
    override suspend fun collect(collector: FlowCollector<Entity<LocalityEntity>>) {
        flow.collect {
            if (it.isSucceed())
                collector.emit(it)
        }
    }
}
