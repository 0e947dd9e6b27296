/*
 * Declares logout and account deletion by phone as suspend calls returning Entity.
 */
package domain.basic.interactors

import common.domain.entity.Entity

interface LogoutInteractor {
    suspend fun logOut(): Entity<Unit>

    suspend fun deleteAccount(phone: String): Entity<Unit>
}
