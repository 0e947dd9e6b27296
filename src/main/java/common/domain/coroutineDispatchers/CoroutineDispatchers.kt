package common.domain.coroutineDispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun io(): CoroutineDispatcher
    fun main(): CoroutineDispatcher
    fun default_(): CoroutineDispatcher
    fun unspecified(): CoroutineDispatcher
}
