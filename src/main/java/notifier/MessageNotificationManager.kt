/*
 * Declares how text or prebuilt system messages are posted and then observed.
 */
package notifier

import kotlinx.coroutines.flow.Flow

interface MessageNotificationManager {

    val notifier: Flow<SystemMessage>

    fun send(message: String)

    fun send(message: SystemMessage)

}
