/*
 * Implements the auth repository by pairing remote auth and client API calls with local storage:
 * the authorization store holds the token and a first-login flag, while the client data source and
 * client store hold the cached client. Each suspend method switches to the IO dispatcher, wraps
 * its API call in safeApiSuspendResult and turns the ResponseStatus into an Entity carrying a
 * user-facing error message. verifySecurityCodeAndGetClient sets the token and the first-login
 * flag that isAuthorizedForTheFirstTime later reads and resets. loadClientByToken wipes the local
 * session when the server rejects the token.
 */
package data.impl.repositories

import backend.lanritec.api.AuthApi
import backend.lanritec.api.ClientApi
import backend.lanritec.dto.auth.response.AuthRequest
import backend.lanritec.dto.auth.response.AuthenticationDto
import backend.utils.models.ResponseStatus
import backend.utils.models.castTo
import backend.utils.responseCodes.BadRequestsStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.ClientDataSource

import domain.basic.models.client.ClientEntity
import domain.basic.repositories.AuthRepository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import localStore.base.stores.AuthorizationStore
import localStore.base.stores.ClientStore

class AuthRepositoryImpl(
    private val authApi: AuthApi,
    private val clientApi: ClientApi,
    private val authStore: AuthorizationStore,
    private val clientDataSource: ClientDataSource,
    private val clientStore: ClientStore,
    private val dispatchers: CoroutineDispatchers,
    private val errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(AuthRepository::class.java.toString(), errorHandlerManager), AuthRepository {

    /**
     * Returns true only when the first-login flag is set and the cached client still has an empty
     * name. The flag is reset on every call, so the result is true at most once per login: with
     * the flag true and name "" the first call gives true and the next gives false.
     */
    override fun isAuthorizedForTheFirstTime(): Boolean {
        val isFirstLoginAndClientIsNew =
            authStore.isAuthorizedFirstTime && clientDataSource.getClient().clientName.isEmpty()
        authStore.isAuthorizedFirstTime = false
        return isFirstLoginAndClientIsNew
    }

    override fun getToken(): String = authStore.token

    override fun isAuthorized(): Boolean = authStore.isAuthorized()

    override fun getTokenFlow(): Flow<String?> = authStore.getTokenFlow()

    override suspend fun logOut(): Entity<Unit> = withContext(dispatchers.io()) {
        val status = safeApiSuspendResult { authApi.logOut() }
        // The token is cleared before the status is checked, so the local logout happens even when
        // the server call fails; only the returned Entity reports that failure.
        authStore.clearToken()
        when (status) {
            is ResponseStatus.Success -> Entity.Success(Unit)
            is ResponseStatus.Error -> status.toEntity("Произошла ошибка при выходе из аккаунта")
        }
    }

    override suspend fun deleteAccount(): Entity<Unit> {
        return withContext(dispatchers.io()) {
            // The removal call's status maps to Entity.Success(Unit) or to an error entity with
            // the deletion message; no local token or client data is touched here.
            when (val status = safeApiSuspendResult { clientApi.removeClient() }) {
                is ResponseStatus.Success -> Entity.Success(Unit)
                is ResponseStatus.Error -> status.toEntity("Произошла ошибка при удалении аккаунта")
            }
        }
    }

    override suspend fun registerClient(
        phone: String,
        token: String,
    ): Entity<Unit> {
        val clientAuthRequest = AuthRequest(phone, token)
        return withContext(dispatchers.io()) {
            when (val status = safeApiSuspendResult { clientApi.registerClient(clientAuthRequest) }) {
                is ResponseStatus.Success -> Entity.Success(Unit)
                is ResponseStatus.Error -> status.castTo<Unit>().toEntity("Произошла ошибка при регистрации клиента")
            }
        }
    }

    override suspend fun verifySecurityCodeAndGetClient(
        phoneNumber: String,
        code: String,
    ): Entity<ClientEntity> {
        return withContext(dispatchers.io()) {
            when (val status = safeApiSuspendResult { authApi.verifySecurityCodeAndGetClient(phoneNumber, code) }) {
                is ResponseStatus.Success -> {
                    val response = status.data
                    // The flag is raised only when the server's client name is null or empty.
                    // isAuthorizedForTheFirstTime later checks it together with the cached
                    // client's name.
                    if (response.client.clientName.isNullOrEmpty()) {
                        authStore.isAuthorizedFirstTime = true
                    }
                    // The token is stored before mapping, so a mapping failure still leaves the
                    // session token saved while the call returns an error.
                    setToken(response.token)
                    // A mapping failure is reported to the exception handler and replaced by a
                    // generic BadWorkException, so the caller never sees the mapping error itself.
                    when (val entity = map { response.client.asEntity() }) {
                        is Entity.Success -> entity
                        is Entity.Error -> {
                            errorHandlerManager.captureException(
                                "Can't map response in ${AuthRepository::class} for verifySecurityCodeAndGetClient"
                            )
                            Entity.Error.BadWorkException("Произошла ошибка при выполнении авторизации")
                        }
                    }
                }
                is ResponseStatus.Error -> status.toEntity("Произошла ошибка при выполнении авторизации")
            }
        }
    }

    override suspend fun loadClientByToken(token: String): Entity<ClientEntity> {
        return withContext(dispatchers.io()) {
            when (val status = safeApiSuspendResult { authApi.getClientByToken(token) }) {
                is ResponseStatus.Success -> {
                    // Unlike verifySecurityCodeAndGetClient, this path leaves the token and the
                    // first-login flag unchanged.
                    val response = status.data as AuthenticationDto
                    when (val entity = map { response.client.asEntity() }) {
                        is Entity.Success -> entity
                        is Entity.Error -> {
                            errorHandlerManager.captureException(
                                "Can't map response in ${AuthRepository::class} for loadClientByToken"
                            )
                            Entity.Error.BadWorkException("Произошла ошибка при выполнении авторизации")
                        }
                    }
                }
                is ResponseStatus.Error -> {
                    // Token rejected by the server: drop the local session data
                    if (status is ResponseStatus.Error.ServerException && status.badRequestsStatus == BadRequestsStatus.AUTH_EXCEPTION){
                        // Only a ServerException with AUTH_EXCEPTION triggers the wipe; other
                        // errors keep the token, the cached client and the phone. The phone is
                        // reset to an empty string rather than removed.
                        clearToken()
                        clientDataSource.removeClient()
                        clientStore.setClientPhone("")
                    }

                    status.toEntity("Произошла ошибка при загрузке клиента")
                }
            }
        }
    }

    /**
     * Called only from verifySecurityCodeAndGetClient after a successful code check.
     */
    private fun setToken(token: String) {
        authStore.token = token
    }

    /**
     * Also used by loadClientByToken when the server rejects the token.
     */
    override fun clearToken() {
        authStore.clearToken()
    }
}
