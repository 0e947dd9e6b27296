/*
 * Holds an immutable snapshot of the screen: it starts loading with empty lists, and isEmpty stays
 * false until the view model computes it.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import domain.basic.models.orders.OrderDetailsEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val active: ImmutableList<OrderDetailsEntity> = persistentListOf(),
    val history: ImmutableList<OrderDetailsEntity> = persistentListOf(),
)
