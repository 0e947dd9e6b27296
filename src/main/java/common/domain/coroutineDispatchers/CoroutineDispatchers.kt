/*
 * Supplies coroutine dispatchers for IO, main-thread, default and unspecified work through one
 * interface.
 */
package common.domain.coroutineDispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun io(): CoroutineDispatcher
    fun main(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
    fun unspecified(): CoroutineDispatcher
}
