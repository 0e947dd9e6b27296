/*
 * Signs a client in by phone: it checks the input, registers the phone with a token, verifies the
 * SMS code, and on success stores the client and sends the push token. After each successful step,
 * requestWasMade starts a 60-second countdown on an IO scope and publishes it through smsStatus.
 * When that countdown job finishes or is cancelled, ReadyToSent is emitted. A mutex orders timer
 * replacement, so currentTimer holds the latest countdown.
 */
package domain.impl.interactors

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.entity.castTo
import domain.basic.interactors.AuthInteractor
import domain.basic.models.client.ClientPhone
import domain.basic.models.client.SmsStatus
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.ClientRepository
import domain.basic.repositories.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthInteractorImpl(
    private val authRepository: AuthRepository,
    private val clientRepository: ClientRepository,
    private val notificationRepository: NotificationRepository,
    dispatchers: CoroutineDispatchers
) : AuthInteractor {

    private val _isSmsRequestAvailable = MutableStateFlow<SmsStatus>(SmsStatus.ReadyToSent)
    override val smsStatus: StateFlow<SmsStatus>
        get() = _isSmsRequestAvailable.asStateFlow()
    var currentTimer: Job? = null
    var lastPhoneNumber: String? = null
    val scope = CoroutineScope(dispatchers.io())
    private val timerMutex = Mutex()

    fun requestWasMade(phoneNumber: String) {
        // A repeat request for the same number is ignored while a countdown is showing. A
        // different number, or the ReadyToSent state, goes on to start a timer.
        if (lastPhoneNumber != phoneNumber || smsStatus.value is SmsStatus.ReadyToSent) {
            lastPhoneNumber = phoneNumber
            scope.launch {
                timerMutex.withLock {
                    // cancelAndJoin suspends until the previous countdown has fully stopped, and
                    // only then is the new job stored.
                    if (smsStatus.value is SmsStatus.SmsSendingTimeout || currentTimer?.isActive == true) {
                        // запускаем новый таймер только когда кончился преждний или сброшен
                        currentTimer?.cancelAndJoin()
                    }
                    currentTimer = timerJob()
                    // The handler runs both on normal finish and on cancellation. It cannot
                    // suspend, so it launches a coroutine to emit.
                    currentTimer?.invokeOnCompletion {
                        scope.launch {
                            // когда он кончился то шлем значение ready to sent
                            _isSmsRequestAvailable.emit(SmsStatus.ReadyToSent)
                        }
                    }
                }
            }
        }
    }

    fun timerJob() = scope.launch {
        // Emits 60, 59, … 1, one value per second, so a full run takes about 60 seconds.
        for (i in 60 downTo 1) {
            _isSmsRequestAvailable.emit(SmsStatus.SmsSendingTimeout(i))
            delay(1000)
        }
    }

    override val isAuthorizedForTheFirstTime: Boolean get() = authRepository.isAuthorizedForTheFirstTime()

    override val isAuthorized: Boolean get() = authRepository.isAuthorized()

    /**
     * distinctUntilChanged drops repeats, so replacing one non-null token with another emits
     * nothing new.
     */
    override val isAuthorizedFlow: Flow<Boolean> get() = authRepository.getTokenFlow().map { it != null }.distinctUntilChanged()

    override fun isValidPhone(phone: String): Boolean {
        //TODO Лексинг, regex проверки и тп
        return phone.length == 12
    }

    override fun isValidCode(code: String): Boolean {
        return code.length == 4//TODO Лексинг, regex проверки и тп
    }

    override suspend fun logIn(phone: String, token: String): Entity<Unit> {
        if (!isValidPhone(phone)) {
            return Entity.Error.BadWorkException("Некорректный номер телефона")
        }
        // The phone is saved before registration, so it stays stored even if registerClient fails.
        clientRepository.setPhone(ClientPhone(phone))
        // also returns the repository result unchanged, and the countdown starts only on Success.
        return authRepository.registerClient(phone, token).also {
            if (it is Entity.Success) {
                requestWasMade(phone)
            }
        }
    }

    override suspend fun verifySecurityCode(phone: String, code: String): Entity<Unit> {
        if (!isValidPhone(phone)) {
            return Entity.Error.BadWorkException("Некорректный номер телефона")
        } else if (!isValidCode(code)) {
            return Entity.Error.BadWorkException("Некорректный номер телефона")
        }
        val verificationStatus = authRepository.verifySecurityCodeAndGetClient(phone, code)
        return when (verificationStatus) {
            is Entity.Success -> {
                requestWasMade(phone)
                // The push token is sent before the client is saved, and neither result affects
                // the returned Success.
                notificationRepository.sendPushToken()
                clientRepository.setClient(verificationStatus.data)
                Entity.Success(Unit)
            }
            is Entity.Error -> verificationStatus.castTo()
        }
    }

    override val clientPhone: ClientPhone get() = clientRepository.getPhone()


}
