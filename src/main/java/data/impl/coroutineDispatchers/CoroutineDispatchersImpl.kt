/*
 * Maps each dispatcher role of CoroutineDispatchers onto the standard kotlinx.coroutines
 * dispatcher; unspecified() gives Dispatchers.Unconfined, which runs code on whatever thread
 * resumes it.
 */
package data.impl.coroutineDispatchers

import common.domain.coroutineDispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchersImpl : CoroutineDispatchers {

    override fun default(): CoroutineDispatcher = Dispatchers.Default

    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun unspecified(): CoroutineDispatcher = Dispatchers.Unconfined

    override fun main(): CoroutineDispatcher = Dispatchers.Main

}
