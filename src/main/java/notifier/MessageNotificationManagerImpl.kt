/*
 * Posts messages into a single-slot channel. Each send launches a coroutine on the given scope,
 * which defaults to the main dispatcher. Observers read the messages through a flow made from that
 * channel.
 */
package notifier

import androidx.compose.runtime.Stable

import domain.basic.models.immutableObjects.ImmutableChannel
import domain.basic.models.immutableObjects.receiveAsFlow
import domain.basic.models.immutableObjects.send

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Stable
class MessageNotificationManagerImpl(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : MessageNotificationManager {

    /**
     * The buffer of one lets one message wait for a collector. Callers never block, because each
     * send runs in its own coroutine.
     */
    private val _notifier = ImmutableChannel<SystemMessage>(Channel(1))

    override val notifier: Flow<SystemMessage> = _notifier.receiveAsFlow()

    override fun send(message: String) {
        scope.launch {
            _notifier.send(SystemMessage(text = message))
        }
    }

    override fun send(message: SystemMessage) {
        scope.launch {
            _notifier.send(message)
        }
    }

}
