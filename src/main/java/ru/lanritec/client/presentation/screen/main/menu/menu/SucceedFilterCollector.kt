/*
 * Passes a value on to the wrapped collector only when its Entity isSucceed flag is true;
 * non-Entity values fail the cast.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import common.domain.entity.Entity

import kotlinx.coroutines.flow.FlowCollector

internal class SucceedFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val entity = value as Entity<*>
        if (entity.isSucceed) collector.emit(value)
    }
}
