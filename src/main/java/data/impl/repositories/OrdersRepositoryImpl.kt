/*
 * Fetches order history, order details and active orders from OrdersApi and turns each response
 * into an Entity for the domain layer. Every method runs on the IO dispatcher, wraps the call in
 * safeApiSuspendResult and branches on the ResponseStatus it returns. A success is mapped to
 * OrderDetailsEntity inside map, and a failed mapping becomes a BadWorkException. An API error
 * goes through toEntity with the same fixed user-facing message.
 */
package data.impl.repositories

import backend.lanritec.api.OrdersApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappersNew.orderDetailes.asEntity
import data.impl.mappers.responseToEntity.toEntity

import domain.basic.models.orders.OrderDetailsEntity
import domain.basic.repositories.OrdersRepository

import kotlinx.coroutines.withContext

/**
 * The same errorHandlerManager is handed to BaseRepository and is also used directly when mapping
 * fails in getFinishedOrders.
 */
class OrdersRepositoryImpl(
    internal val ordersApi: OrdersApi,
    private val dispatchers: CoroutineDispatchers,
    private val errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(OrdersRepository::class.java.toString(), errorHandlerManager), OrdersRepository {

    override suspend fun getFinishedOrders(
        startIndex: Int,
        pageSize: Int,
    ): Entity<List<OrderDetailsEntity>> = withContext(dispatchers.io()){

        // startIndex and pageSize are passed to the API unchanged. For example, startIndex 20 with
        // pageSize 10 asks the backend for that window.
        when (val res = safeApiSuspendResult { ordersApi.getFinishedOrdersHistory(startIndex, pageSize) }){
            is ResponseStatus.Success -> {

                when (val mapResult = map {
                    // The list sits one level deeper here than in getActiveOrder, so the mapping
                    // reads res.data.data.
                    res.data.data.map { item -> item.asEntity() }
                }){
                    is Entity.Success -> mapResult
                    else -> {
                        // This is the only method that reports a mapping failure to the handler
                        // before returning the error.
                        errorHandlerManager.captureException("can't map data in ${OrdersRepository::class} for getClientOrdersHistory")
                        // return@withContext leaves the whole withContext block at once. Whatever
                        // map returned is replaced by this exception.
                        return@withContext Entity.Error.BadWorkException("Произошла ошибка при загрузке истории заказов")
                    }
                }
            }
            is ResponseStatus.Error -> res.toEntity(
                message = "Произошла ошибка при загрузке истории заказов"
            )
        }

    }

    override suspend fun getOrderDetailsById(orderId: String): Entity<OrderDetailsEntity> = withContext(dispatchers.io()){

        when (val res = safeApiSuspendResult { ordersApi.getOrderDetailsById(orderId) }){
            is ResponseStatus.Success -> {

                when (val mapResult = map {
                    // A single response object is mapped, and its data is rewrapped in a new
                    // Entity.Success.
                    res.data.asEntity()
                }){
                    is Entity.Success -> Entity.Success(mapResult.data)
                    else -> {
                        return@withContext Entity.Error.BadWorkException("Произошла ошибка при загрузке деталей заказа")
                    }
                }
            }
            is ResponseStatus.Error -> res.toEntity(
                message = "Произошла ошибка при загрузке деталей заказа"
            )
        }

    }

    override suspend fun getActiveOrder(): Entity<List<OrderDetailsEntity>> = withContext(dispatchers.io()){
        // This call takes no paging arguments, and res.data is mapped item by item as a plain
        // list.
        when (val res = safeApiSuspendResult { ordersApi.getActiveClientOrders() }){
            is ResponseStatus.Success -> {

                when (val mapResult = map {
                    res.data.map { item -> item.asEntity() }
                }){
                    is Entity.Success -> Entity.Success(mapResult.data)
                    else -> {
                        return@withContext Entity.Error.BadWorkException("Произошла ошибка при запросе активных заказов")
                    }
                }
            }
            is ResponseStatus.Error -> res.toEntity(
                message = "Произошла ошибка при запросе активных заказов"
            )

        }
    }
}
