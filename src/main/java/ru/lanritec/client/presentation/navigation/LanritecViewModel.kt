/*
 * Activity-level ViewModel that exposes system messages from MessageNotificationManager and
 * carries a pending deep link Intent from emitNewDeepLink to collectors of deepLinkIntent until
 * clearDeepLink resets it to null.
 */
package ru.lanritec.client.presentation.navigation

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notifier.MessageNotificationManager
import notifier.SystemMessage

class LanritecViewModel @Inject constructor(
    private val notificationManager: MessageNotificationManager,
) : ViewModel() {

    /**
     * Holds a pending deep link intent until it is handled and cleared.
     */
    private val _deepLinkIntent = MutableStateFlow<Intent?>(null)
    val deepLinkIntent: StateFlow<Intent?> = _deepLinkIntent.asStateFlow()

    val messageNotifier: Flow<SystemMessage>
        get() = notificationManager.notifier

    /**
     * Because this is a StateFlow, only the latest Intent is kept, so a second link emitted before
     * collection replaces the first; emission runs in viewModelScope and stops with the ViewModel.
     */
    fun emitNewDeepLink(intent: Intent) {
        viewModelScope.launch {
            _deepLinkIntent.emit(intent)
        }
    }

    fun clearDeepLink() {
        viewModelScope.launch {
            _deepLinkIntent.emit(null)
        }
    }
}
