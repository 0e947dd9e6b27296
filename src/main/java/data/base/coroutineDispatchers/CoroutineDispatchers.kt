/*
 * Gives injectable access to the main, default, IO and unspecified coroutine dispatchers.
 */
package data.base.coroutineDispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun main(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun unspecified(): CoroutineDispatcher
}
