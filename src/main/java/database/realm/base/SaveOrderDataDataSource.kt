/*
 * Stores one SaveOrderDataDb record; the write reports via Entity, and the read returns the record
 * or null.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.cart.SaveOrderDataDb

interface SaveOrderDataDataSource {
    fun setData(data: SaveOrderDataDb): Entity<Unit>
    fun getData(): SaveOrderDataDb?
}
