/*
 * Forwards sending and flow reading to the wrapped channel, so callers can use the wrapper as they
 * would use the channel itself.
 */
@file:JvmName("ImmutableChannelKt")

package domain.basic.models.immutableObjects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun <T> ImmutableChannel<T>.send(element: T) {
    channel.send(element)
}

fun <T> ImmutableChannel<T>.receiveAsFlow(): Flow<T> = channel.receiveAsFlow()
