/*
 * Implements the cart repository on top of a remote cart API, for calculating, validating and
 * creating orders, and also reads saved order data from a local cache. Each network method builds
 * a request with CartMapper and tags it with a fresh number from a shared atomic counter. It then
 * runs the API call on the IO dispatcher through safeApiSuspendResult and turns the ResponseStatus
 * into an Entity. Calculation also fills in cached menu items for the returned products and for
 * any combo replacement products. Errors become Entity errors with a fixed message per operation.
 */
package data.impl.repositories

import backend.lanritec.api.CartApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.CartMapper
import data.impl.mappers.mappers.SaveOrderMapper
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.MenuRealmDataSource
import database.realm.base.SaveOrderDataDataSource

import domain.basic.models.cart.Cart
import domain.basic.models.cart.CreatedOrderDataEntity
import domain.basic.repositories.CartRepository

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.withContext

import timber.log.Timber

class CartRepositoryImpl(
    private val cartApi: CartApi,
    private val menuRealmDataSource: MenuRealmDataSource,
    private val saveOrderDateCache: SaveOrderDataDataSource,
    private val dispatchers: CoroutineDispatchers,
    errorHandlerManager: ExceptionHandlerManager
) : BaseRepository(CartRepository::class.java.toString(), errorHandlerManager), CartRepository {

    /**
     * One counter is shared by calculate, validate and create, and incrementAndGet gives each
     * request a number one above the last. For example, a first calculate gets 1 and a validate
     * right after it gets 2. Because the counter is atomic, concurrent callers never get the same
     * number.
     */
    private val _lastCalculateOrderQueryNumber = atomic(0)

    override suspend fun calculateCart(cart: Cart, localityId: String): Entity<Cart> {
        val request = with(CartMapper) {
            // The counter is bumped before the network call, so a request that fails still uses up
            // a number.
            toRequest(cart, _lastCalculateOrderQueryNumber.incrementAndGet(), localityId = localityId)
        }
        return withContext(dispatchers.io()) {
            val cartResponseResponse = safeApiSuspendResult { cartApi.calculateCart(request) }
            return@withContext when (cartResponseResponse) {
                is ResponseStatus.Success -> {
                    // The ids are each order item's productId plus both sides of every combo
                    // replacement, with a null replacement list counted as empty. Only cached menu
                    // items with those ids are passed on, and the mapper merges them with the cart
                    // as it was before the request.
                    val dto = cartResponseResponse.data

                    // Ищем замены
                    val ids =
                        dto.orderItems.map { it.productId } + dto.orderItems.flatMap {
                            (it.comboReplacements?.flatMap { replacesId ->
                                listOf(
                                    replacesId.whatProductIdReplaced,
                                    replacesId.withProductIdReplaced
                                )
                            }).orEmpty()
                        }

                    // Ищем продукты из кэша что бы подставить  в корзину
                    val menu = menuRealmDataSource.getMenuItems()
                        .filter { it.productId in ids }
                        .asEntity()

                    // замапить с предыдущим состоянием корзины перед запросом
                    val result = map { with(CartMapper) { fromResponse(cart, dto, menu) } }
                    // A mapping failure is replaced by a BadWorkException with the same message
                    // used for network errors, so whatever detail came from map is not passed on.
                    when (result) {
                        is Entity.Success -> Entity.Success(result.data)
                        is Entity.Error -> Entity.Error.BadWorkException("Произошла ошибка во время подсчёта корзины")
                    }
                }

                is ResponseStatus.Error -> cartResponseResponse.toEntity(message = "Произошла ошибка во время подсчёта корзины")
            }
        }
    }

    override suspend fun validateOrder(cart: Cart, localityId: String): Entity<Unit> {
        val request = with(CartMapper) {
            toRequest(cart, _lastCalculateOrderQueryNumber.incrementAndGet(), localityId = localityId)
        }
        // The whole request is written to the debug log before it is sent.
        Timber.d("Заказ сформирован. Отправка  на валидацию: $request")
        return withContext(dispatchers.io()) {
            val validationResponse = safeApiSuspendResult { cartApi.validateOrder(request) }
            // A successful validation carries no data; only the fact of success is returned.
            return@withContext when (validationResponse) {
                is ResponseStatus.Success -> Entity.Success(Unit)
                is ResponseStatus.Error -> validationResponse.toEntity(message = "Ошибка при валидации заказа")
            }
        }
    }

    override suspend fun createOrder(
        cart: Cart,
        localityId: String
    ): Entity<CreatedOrderDataEntity> {
        val request = with(CartMapper) {
            toRequest(cart, _lastCalculateOrderQueryNumber.incrementAndGet(), localityId = localityId)
        }
        return withContext(dispatchers.io()) {
            val createOrderResponse = safeApiSuspendResult { cartApi.createOrder(request) }
            // On success, the response data is turned into a CreatedOrderDataEntity through
            // asEntity.
            return@withContext when (createOrderResponse) {
                is ResponseStatus.Success -> Entity.Success(createOrderResponse.data.asEntity())
                is ResponseStatus.Error -> createOrderResponse.toEntity(message = "Ошибка при создании заказа")
            }
        }
    }


    override  fun getSaveOrderData(): CreatedOrderDataEntity {
       // This runs synchronously on the caller's thread rather than on the IO dispatcher. It reads
       // the cached saved-order data and maps it to the domain entity with SaveOrderMapper.
       return  with(SaveOrderMapper) { toDomain(saveOrderDateCache.getData()) }
    }
}
