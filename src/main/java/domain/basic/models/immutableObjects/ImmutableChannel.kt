/*
 * Wraps a coroutine channel in a type exposing it through one read-only reference.
 */
package domain.basic.models.immutableObjects

import kotlinx.coroutines.channels.Channel

class ImmutableChannel<T>(val channel: Channel<T>)
