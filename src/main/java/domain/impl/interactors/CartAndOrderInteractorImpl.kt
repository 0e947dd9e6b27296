/*
 * Keeps an in-memory cart in step with the promo code, client name and delivery or pickup choice
 * held by other repositories, has the server recalculate that cart, and places and checks orders
 * from it. The init block starts four collectors on one scope. Three of them copy upstream values
 * into cartHolderInMemory. The fourth watches the cart, waits for it to settle, calls
 * calculateCart with the selected locality id and stores the result as cart details. createOrder
 * and validateOrder both take the current cart snapshot plus the selected locality, and only a
 * successful order clears the cart through resetDataAfterOrder.
 */
package domain.impl.interactors

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.entity.castTo
import domain.basic.interactors.CartAndOrderInteractor
import domain.basic.models.cart.CreatedOrderDataEntity
import domain.basic.models.cart.DeliveryOrPickupAddress
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.CartRepository
import domain.basic.repositories.ClientRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.PromotionRepository
import domain.basic.repositories.SelectedDeliveryRepository
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class CartAndOrderInteractorImpl(
    internal val cartRepository: CartRepository,
    private val promocodeRepository: PromotionRepository,
    private val addressesRepository: AddressesRepository,
    internal val localityRepository: LocalitiesRepository,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val clientRepository: ClientRepository,
    override val cartHolderInMemory: CartHolderInMemory,
    dispatchers: CoroutineDispatchers
) : CartAndOrderInteractor {

    /**
     * The IO dispatcher runs the collectors. SupervisorJob keeps one failing collector from
     * cancelling its siblings. Nothing in this class cancels the scope, so the collectors run for
     * the life of the instance.
     */
    private val scope =
        CoroutineScope(dispatchers.io() + SupervisorJob() + CoroutineName("CartOrderInteractorImplScope"))

    init {
        scope.launch {
            // With collectLatest, a new promo emission cancels any unfinished handling of the
            // previous one.
            promocodeRepository.getPromocodeFlow().collectLatest {
                when (it) {
                    is Entity.Success -> {
                        cartHolderInMemory.setPromocode(it.data.text, it.data.bonusActionId)
                    }

                    else -> {
                        // Any result other than Success resets both promo fields, so a failed or
                        // removed promo code does not stay on the cart.
                        cartHolderInMemory.setPromocode("", "")
                    }
                }
            }
        }

        scope.launch {
            // Null client info is skipped, so the cart keeps the last known name rather than being
            // cleared.
            clientRepository.getClientInfoFlow().filterNotNull().collectLatest {
                // copy replaces only clientName and leaves items, address and promo untouched.
                cartHolderInMemory.update { cart -> cart.copy(clientName = it.clientEntity.clientName) }
            }
        }
        scope.launch {
            selectedDeliveryRepository.getSelectedClientAddressFlow().filterNotNull().collectLatest { selectedDeliveryType ->
                when (selectedDeliveryType) {
                    is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                        val clientAddress = selectedDeliveryType.clientAddressEntity
                        val sectorId = selectedDeliveryType.sectorId
                        val deliveryTradeObjectId = selectedDeliveryType.deliveryTradeObjectId

                        if (clientAddress != null) {
                            cartHolderInMemory.setAddress(DeliveryOrPickupAddress.Delivery(
                                    clientAddress,
                                    deliveryTradeObjectId,
                                    sectorId
                                ))
                        } else {
                            // If the selection has no client address, the trade object and sector
                            // ids are also stored as null, even when the selection carries them.
                            cartHolderInMemory.setAddress(DeliveryOrPickupAddress.Delivery(
                                null,
                                null,
                                null
                            ))
                        }
                    }

                    is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                        // Pickup keeps only the chosen trade object id.
                        cartHolderInMemory.setAddress(DeliveryOrPickupAddress.Pickup(selectedDeliveryType.tradeObjectId))
                    }

                }
            }
        }
        // Reacts to cart changes once they have settled for a second
        scope.launch {
            // Empty carts never reach the calculation, so emptying the cart leaves the old details
            // in place. Three edits made 0.3 s apart lead to one request, sent one second after
            // the last edit. flatMapLatest abandons a calculation still running once a newer
            // settled cart arrives.
            cartHolderInMemory
                .getCart()
                .distinctUntilChanged { old, new -> old == new }
                .filter { cart -> cart.items.isNotEmpty() }
                .debounce(1000)
                .flatMapLatest { cart ->
                    flow {
                        // A locality failure is cast and stored as the cart details, in place of a
                        // calculation result.
                        when (val locality = localityRepository.getSelectedLocality()) {
                            is Entity.Error -> emit(locality.castTo())
                            is Entity.Success -> emit(cartRepository.calculateCart(cart, locality.data.id))
                        }
                    }.map { cart to it }
                }
                // An answer for a cart that has changed since it was sent (another address chosen
                // meanwhile) is dropped; the changed cart is on its way to its own calculation.
                .collect { (cart, cartDetails) -> if (cartHolderInMemory.getCart().value == cart) cartHolderInMemory.setCartDetails(cartDetails) }
        }
    }

    /**
     * A locality error returns before the repository is called. The order is built from the cart
     * as it stands at this moment.
     */
    override suspend fun createOrder(): Entity<CreatedOrderDataEntity> {
        when (val locality = localityRepository.getSelectedLocality()) {
            is Entity.Error -> {
                return locality.castTo()
            }

            is Entity.Success -> {
                val cart = cartHolderInMemory.getCart().value
                val localityId = locality.data.id

                return when (val response = cartRepository.createOrder(cart, localityId)) {
                    is Entity.Error -> {
                        response

                    }

                    is Entity.Success -> {
                        // State is reset before the response is returned, so callers already see
                        // an empty cart and no promo code.
                        resetDataAfterOrder()
                        response
                    }
                }
            }

        }
    }

    /**
     * This clears the cart items and details first, then drops the promo code, then reloads the
     * client's addresses.
     */
    override suspend fun resetDataAfterOrder() {
        cartHolderInMemory.clearCartItemsAndDetails()
        promocodeRepository.cleanPromocode()
        addressesRepository.loadClientAddresses()
    }

    /**
     * This makes the same locality check as createOrder but changes no local state.
     */
    override suspend fun validateOrder(): Entity<Unit> {
        return when (val locality = localityRepository.getSelectedLocality()) {
            is Entity.Error -> {
                locality.castTo()
            }

            is Entity.Success -> {
                val cart = cartHolderInMemory.getCart().value
                val localityId = locality.data.id
                cartRepository.validateOrder(cart, localityId)
            }

        }
    }
}
