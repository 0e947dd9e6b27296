/*
 * Keeps a single stored delivery selection in the realm cache and turns it into domain entities
 * for the rest of the app. Every read and write starts from realmCache.getSelectedAddressData or
 * getSelectedAddressFlow. Each write reads the current record, changes it and saves it back. Reads
 * enrich the stored ids: a client address id is resolved through addresseesRealmCache, and a
 * restaurant trade object id through tradeObjectsRealmCache. Failed reads are either returned as
 * errors or sent to errorHandlerManager, depending on the method.
 */
package data.impl.repositories

import common.domain.entity.Entity
import common.domain.entity.castTo
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.mappers.setDeliveryType
import data.impl.mappers.mappers.toDb

import database.realm.base.ClientAddressesDataSource
import database.realm.base.SelectedDeliveryRealmDataSource
import database.realm.base.TradeObjectsRealmDataSource

import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

/**
 * The interface class name is passed to BaseRepository, and the same errorHandlerManager also
 * serves the write methods here that capture failures directly.
 */
internal class SelectedDeliveryRepositoryImpl(
    private val realmCache: SelectedDeliveryRealmDataSource,
    private val addresseesRealmCache: ClientAddressesDataSource,
    private val tradeObjectsRealmCache: TradeObjectsRealmDataSource,
    private val errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(
    SelectedDeliveryRepository::class.java.toString(),
    errorHandlerManager,
),
    SelectedDeliveryRepository {

    /**
     * This is a read-modify-write. If the current record cannot be read, nothing is saved and the
     * error is only captured, so the caller gets no signal.
     */
    override fun setData(data: SelectedDeliveryTypeEntity) {
        when (val selectedAddress = realmCache.getSelectedAddressData()) {
            is Entity.Success -> {
                val clientAddressEntity = selectedAddress.data.setDeliveryType(data)
                realmCache.setData(clientAddressEntity)
            }

            is Entity.Error -> errorHandlerManager.captureException(selectedAddress)
        }
    }

    override fun getSelectedClientAddress(): Entity<SelectedDeliveryTypeEntity> {
        when (val selectedAddress = realmCache.getSelectedAddressData()) {
            is Entity.Success -> {
                // asEntity decides which branch runs. The extra lookup runs only when an id is
                // stored; otherwise the bare mapped entity is returned as a success.
                val selectedAddressEntity = selectedAddress.data.asEntity()
                return when (selectedAddressEntity) {
                    is SelectedDeliveryTypeEntity.SelectedDeliveryType -> selectedAddress.data.clientAddressId?.let { clientAddressId ->
                        Entity.Success(
                            getClientAddressById(
                                addressId = clientAddressId,
                                sectorId = selectedAddress.data.deliverySectorId,
                                unitId = selectedAddress.data.deliveryTradeObjectId,
                            ),
                        )
                    } ?: Entity.Success(selectedAddressEntity)

                    is SelectedDeliveryTypeEntity.SelectedRestaurantType -> selectedAddress.data.restaurantTradeObjectId?.let { tradeObjectId ->
                        Entity.Success(getTradeObjectById(tradeObjectId))
                    } ?: Entity.Success(selectedAddressEntity)
                }
            }

            is Entity.Error -> return selectedAddress.castTo()
        }
    }


    /**
     * Unlike getSelectedClientAddress, this does not look at the mapped type. Any record with a
     * clientAddressId yields a resolved delivery entity, and one without it yields Success(null),
     * not an error.
     */
    override fun getSelectedClientAddressForDelivery(): Entity<SelectedDeliveryTypeEntity.SelectedDeliveryType?> =
        when (val selectedAddress = realmCache.getSelectedAddressData()) {
            is Entity.Success -> {
                selectedAddress.data.clientAddressId?.let { clientAddressId ->
                    Entity.Success(
                        getClientAddressById(
                            addressId = clientAddressId,
                            sectorId = selectedAddress.data.deliverySectorId,
                            unitId = selectedAddress.data.deliveryTradeObjectId,
                        ),
                    )
                } ?: Entity.Success(null)
            }

            is Entity.Error -> selectedAddress.castTo()
        }

/**
 * No trade object lookup is done here, so tradeObjectEntity is not filled in, and tradeObjectId
 * may be null when no restaurant is stored.
 */
override fun getSelectedAddressForRestaurant(): Entity<SelectedDeliveryTypeEntity.SelectedRestaurantType?> {
        return when (val selectedAddress = realmCache.getSelectedAddressData()) {
            is Entity.Success -> {
                Entity.Success(
                    SelectedDeliveryTypeEntity.SelectedRestaurantType(tradeObjectId = selectedAddress.data.restaurantTradeObjectId)
                )
            }

            is Entity.Error -> selectedAddress.castTo()
        }
    }

    /**
     * Emits null both when there is no stored record and when the record has no clientAddressId.
     * The address lookup runs again on every emission of the underlying flow.
     */
    override fun getSelectedClientAddressForDeliveryFlow(): Flow<SelectedDeliveryTypeEntity.SelectedDeliveryType?> =
        realmCache.getSelectedAddressFlow().map { selectedDeliveryData ->
            selectedDeliveryData
                ?.clientAddressId
                ?.let { clientAddressId ->
                    getClientAddressById(
                        addressId = clientAddressId,
                        sectorId = selectedDeliveryData.deliverySectorId,
                        unitId = selectedDeliveryData.deliveryTradeObjectId,
                    )
                }
        }

    /**
     * Always emits a non-null SelectedRestaurantType, even when the record is null. In that case
     * its tradeObjectId is null.
     */
    override fun getSelectedClientAddressForRestaurantFlow(): Flow<SelectedDeliveryTypeEntity.SelectedRestaurantType?> =
            realmCache.getSelectedAddressFlow().map { selectedDeliveryData ->
                SelectedDeliveryTypeEntity.SelectedRestaurantType(tradeObjectId = selectedDeliveryData?.restaurantTradeObjectId)
                }

    /**
     * This is the flow form of getSelectedClientAddress, with one difference: the delivery branch
     * takes clientAddressId from the mapped entity rather than from the raw record.
     */
    override fun getSelectedClientAddressFlow(): Flow<SelectedDeliveryTypeEntity?> {
        return realmCache.getSelectedAddressFlow().map {
            // Logs every upstream emission, including null ones.
            Timber.d("realmCache.getSelectedAddressFlow() $it")
            val selectedDeliveryTypeEntity = it?.asEntity()
            when (selectedDeliveryTypeEntity) {
                is SelectedDeliveryTypeEntity.SelectedDeliveryType -> selectedDeliveryTypeEntity.clientAddressId
                    ?.let { clientAddressId ->
                        getClientAddressById(
                            addressId = clientAddressId,
                            sectorId = it.deliverySectorId,
                            unitId = it.deliveryTradeObjectId,
                        )
                    } ?: selectedDeliveryTypeEntity
                is SelectedDeliveryTypeEntity.SelectedRestaurantType -> selectedDeliveryTypeEntity.tradeObjectId
                    ?.let { getTradeObjectById(it) } ?: selectedDeliveryTypeEntity
                // A null record, and so a null mapped entity, is passed on as null instead of a
                // default selection.
                null -> null
            }
        }
    }

    /**
     * Only orderTypeDb is changed, and it is stored as the label of the database form of
     * orderType. The stored address and trade object ids are kept.
     */
    override fun toggleSelectedDeliveryType(orderType: OrderTypeEntity) {
        when (val selectedAddress = realmCache.getSelectedAddressData()) {
            is Entity.Success -> {
                realmCache.setData(selectedAddress.data.apply {
                    orderTypeDb = orderType.toDb().label
                })
            }

            is Entity.Error -> errorHandlerManager.captureException(selectedAddress)
        }
    }

    override fun resetData() {
        realmCache.resetData()
    }

    /**
     * Only clientAddressId is cleared. deliverySectorId and deliveryTradeObjectId stay in the
     * record, so a later lookup with no address id returns the bare delivery entity.
     */
    override fun clearDeliveryAddress() {
        when (val selectedAddress = realmCache.getSelectedAddressData()) {
            is Entity.Success -> realmCache.setData(
                selectedAddress.data.apply {
                    clientAddressId = null
                },
            )

            is Entity.Error -> errorHandlerManager.captureException(selectedAddress)
        }
    }

    override fun resetAddressIfSelected(addressId: String): Entity<Unit> {
        return when (val selectedAddress = realmCache.getSelectedAddressData()) {
            is Entity.Success -> try {
                // Returns Success(Unit) whether or not the ids match. For example, if "a1" is
                // stored and "b2" is removed, nothing is reset and the call still succeeds.
                if (selectedAddress.data.clientAddressId == addressId) {
                    realmCache.resetAddress()
                }
                Entity.Success(Unit)
            } catch (e: Exception) {
                Entity.Error.BadWorkException("Не удалось отчистить выбранный адрес")
            }

            is Entity.Error -> selectedAddress.castTo()
        }
    }

    /**
     * Never fails. If the address lookup errors or finds nothing, the ids are kept and
     * clientAddressEntity is null, so callers must handle a missing address.
     */
    fun getClientAddressById(
        addressId: String,
        sectorId: String?,
        unitId: String?,
    ): SelectedDeliveryTypeEntity.SelectedDeliveryType {
        // sectorId and unitId are copied through unchanged whatever the lookup returns, so both
        // branches differ only in clientAddressEntity.
        return when (val addressResult = addresseesRealmCache.getClientAddressById(addressId)) {
            is Entity.Success ->
                SelectedDeliveryTypeEntity.SelectedDeliveryType(
                    clientAddressId = addressId,
                    sectorId = sectorId,
                    deliveryTradeObjectId = unitId,
                    clientAddressEntity = addressResult.data?.asEntity()
                )
            is Entity.Error ->
                SelectedDeliveryTypeEntity.SelectedDeliveryType(
                    clientAddressId = addressId,
                    sectorId = sectorId,
                    deliveryTradeObjectId = unitId,
                    clientAddressEntity = null,
                )
        }
    }

    /**
     * Like getClientAddressById, this never fails. If the trade object lookup errors or returns no
     * data, the result still carries tradeObjectId.
     */
    fun getTradeObjectById(
        tradeObjectId: String,
    ): SelectedDeliveryTypeEntity.SelectedRestaurantType {
        return when (val addressResult = tradeObjectsRealmCache.getTradeObjectById(tradeObjectId)) {
            is Entity.Success ->
                SelectedDeliveryTypeEntity.SelectedRestaurantType(
                    tradeObjectId = tradeObjectId,
                    tradeObjectEntity = addressResult.data?.asEntity()
                )
            is Entity.Error ->
                SelectedDeliveryTypeEntity.SelectedRestaurantType(
                    tradeObjectId = tradeObjectId,
                )
        }
    }
}
