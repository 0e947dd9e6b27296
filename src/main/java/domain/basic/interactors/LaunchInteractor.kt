/*
 * Declares the startup loads for client, localities and delivery data, each returning
 * Entity<Unit>.
 */
package domain.basic.interactors

import common.domain.entity.Entity

interface LaunchInteractor {
    suspend fun loadClient(): Entity<Unit>

    suspend fun loadLocalities(): Entity<Unit>

    suspend fun loadDeliveryData(): Entity<Unit>
}
