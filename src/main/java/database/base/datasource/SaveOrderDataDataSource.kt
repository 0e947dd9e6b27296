/*
 * Internal contract that stores order data with an Entity<Unit> result and reads it back
 * unwrapped.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.cart.SaveOrderDataDb

import kotlin.Unit

internal interface SaveOrderDataDataSource {
    fun setData(data: SaveOrderDataDb): Entity<Unit>
    fun getData(): SaveOrderDataDb
}
