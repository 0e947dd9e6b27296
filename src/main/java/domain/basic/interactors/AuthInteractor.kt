/*
 * Declares login and SMS code verification as suspend calls returning Entity, synchronous
 * validators for phone and code input, and authorization state readable both as current values and
 * as flows.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.client.ClientPhone
import domain.basic.models.client.SmsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AuthInteractor {
    suspend fun logIn(phone: String, token: String): Entity<Unit>

    val isAuthorized: Boolean

    val isAuthorizedFlow: Flow<Boolean>

    val isAuthorizedForTheFirstTime: Boolean

    val clientPhone: ClientPhone

    suspend fun verifySecurityCode(phone: String, code: String): Entity<Unit>

    fun isValidPhone(phone: String): Boolean

    fun isValidCode(code: String): Boolean

    val smsStatus: StateFlow<SmsStatus>
}
