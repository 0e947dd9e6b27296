/*
 * Keeps a single selected-delivery record in Realm and offers it as a one-off result, a live flow
 * and a few writes. Reads run inside execute from BaseRealmCache, take the first stored
 * SelectedDeliveryDataDb and detach it with copyFromRealm so it can be used and changed outside
 * that block. Every write passes a record through deleteAndInsert, whether supplied by the caller,
 * newly built or a copy with clientAddressId cleared.
 */
package database.realm.impl.delivery

import common.domain.entity.Entity

import database.realm.base.SelectedDeliveryRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.delivery.SelectedDeliveryDataDb

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class SelectedDeliveryRealmDataSourceImpl(private val realm: Realm) :
    BaseRealmCache<SelectedDeliveryDataDb>(realm), SelectedDeliveryRealmDataSource {

    override fun getSelectedAddressData(): Entity<SelectedDeliveryDataDb> {
        return try {
            // The query result is carried out of the execute block through this local.
            var selectedAddress: SelectedDeliveryDataDb? = null
            execute {
                selectedAddress =
                    it.query<SelectedDeliveryDataDb>()
                        .first()
                        .find()
                        ?.copyFromRealm()
            }
            if (selectedAddress != null) {
                // The !! is needed because a var written inside a lambda is not smart-cast after
                // the null check.
                Entity.Success(selectedAddress!!)
            } else {
                // Nothing stored yet: write an empty record before reporting the error
                execute(SelectedDeliveryDataDb().deleteAndInsert())
                Entity.Error.BadWorkException("Ошибка при работе с выбранным адресом")
            }
        } catch (e: Exception) {
            // Any exception, including one from the empty-record write, ends in the same error
            // result.
            Entity.Error.BadWorkException("Ошибка при работе с выбранным адресом")
        }
    }

    override fun getSelectedAddressFlow(): Flow<SelectedDeliveryDataDb?> {
        // The query runs directly on realm, not inside execute, and asFlow emits again whenever
        // these results change.
        val results = realm.query<SelectedDeliveryDataDb>().find()
        Timber.d("getSelectedAddressFlow $results")
        val flow = results.asFlow()
        return object : Flow<SelectedDeliveryDataDb?> {
            override suspend fun collect(collector: FlowCollector<SelectedDeliveryDataDb?>) {
                flow.collect { value ->
                    Timber.d(value.list.firstOrNull().toString())
                    // Emits null while no record is stored.
                    collector.emit(value.list.firstOrNull())
                }
            }
        }
    }

    override fun setData(data: SelectedDeliveryDataDb) {
        execute(data.deleteAndInsert())
    }

    override fun resetAddress() {
        var data: SelectedDeliveryDataDb? = null
        execute {
            data =
                it.query<SelectedDeliveryDataDb>().first().find()
                    ?.copyFromRealm()
        }
        // With no stored record, nothing is written.
        if (data != null) {
            data!!.clientAddressId = null
            execute(data!!.deleteAndInsert())
        }
    }

    override fun resetData() {
        val data = SelectedDeliveryDataDb()
        execute(data.deleteAndInsert())
    }
}
