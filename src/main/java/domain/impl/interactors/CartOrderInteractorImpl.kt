/*
 * Keeps a shopping cart as an in-memory state flow and lets callers add and remove menu items,
 * servings, combo replacements, payment settings and promocodes. It hands the cart to repositories
 * for price calculation, validation and order creation. Every write goes through _cart.update with
 * a copied Cart, and readers see it through the public cart StateFlow and the flows derived from
 * it. A background pipeline started in init watches the cart, waits for a second of quiet and,
 * when the cart is flagged, sends it to CartRepository.calculateCart and writes the returned cart
 * back. Changes to client info and to the selected address also flag the cart for recalculation,
 * while order creation and validation first resolve the selected locality and return its error if
 * that fails.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.castTo
import data.base.coroutineDispatchers.CoroutineDispatchers
import database.base.datasource.TradeAreaDataSource
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.MenuProvideInteractor
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.Cart
import domain.basic.models.cart.CartComboReplacementItemEntity
import domain.basic.models.cart.CartEntity
import domain.basic.models.cart.CartItem
import domain.basic.models.cart.CreatedOrderDataEntity
import domain.basic.models.cart.RepeatItem
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.promocode.PromocodeEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.orders.PaymentTypeEntity
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.CartRepository
import domain.basic.repositories.ClientRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.PromotionRepository
import domain.basic.repositories.SelectedDeliveryRepository
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime
import java.util.UUID
import kotlin.math.max

/**
 * Implements CartOrderInteractor over the injected repositories; dispatchers.io() backs both
 * internal scopes, and neither scope is cancelled anywhere in this class.
 */
class CartOrderInteractorImpl(
    private val cartRepository: CartRepository,
    private val promocodeRepository: PromotionRepository,
    private val menuProvideInteractor: MenuProvideInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val menuRepository: MenuRepository,
    private val tradeAreaDataSource: TradeAreaDataSource,
    private val clientRepository: ClientRepository,
    private val addressesRepository: AddressesRepository,
    private val localityRepository: LocalitiesRepository,
    dispatchers: CoroutineDispatchers,
) : CartOrderInteractor {

    /**
     * Single holder of the cart state, starting from a default Cart(); update re-runs its lambda
     * if another writer got in first, so each copy is applied to the latest cart.
     */
    private val _cart = MutableStateFlow(
        Cart()
    )
    override val cart: StateFlow<Cart> = _cart.asStateFlow()

    private val mutex = Mutex()

    /**
     * Supervised scope for the three init collectors, so a failure in one collector does not
     * cancel the other two.
     */
    private val scope: CoroutineScope =
        CoroutineScope(dispatchers.io() + SupervisorJob())

    /**
     * A cart passes the comparator only when custListPay, bonusPaySum or promocodeCuid differs
     * from the last cart that passed, so changes to items or to the needRecalculatePrice flag
     * alone do not start it. debounce(1000) then keeps the latest passing cart until a second
     * passes without another one. The two filters drop it unless it is flagged for recalculation
     * and holds at least one item. Example: two bonusPaySum changes 300 ms apart give a single
     * calculateCart call, for the second cart, if that cart is flagged and not empty.
     */
    private val cartCalculationFlow: Flow<Entity<Cart>> =
        cart.distinctUntilChanged { t1, t2 ->
            t1.custListPay == t2.custListPay &&
                    t1.bonusPaySum == t2.bonusPaySum &&
                    t1.promocodeCuid == t2.promocodeCuid
        }
            .onEach {
                currentCartChanges++
            }
            .debounce(1000)
            .filter { it.needRecalculatePrice }
            .filter { it.items.isNotEmpty() }
            .map {
                // The mutex lets only one calculateCart request run at a time for this instance.
                mutex.withLock {
                    cartRepository.calculateCart(it)
                }
            }

    init {
        scope.launch {
            // Only a Success result replaces the cart; an error result leaves the current state as
            // it is.
            cartCalculationFlow.collectLatest { result ->
                if (result is Entity.Success) {
                    _cart.update {
                        // The whole cart is replaced by the repository's cart, with the flag
                        // cleared so that cart is not sent again; anything written to _cart while
                        // the request was running is replaced too.
                        result.data.copy(needRecalculatePrice = false)
                    }
                }
            }
        }
        // Every new client info value flags the cart for recalculation; the value itself is not
        // used.
        scope.launch {
            clientRepository.getClientInfoFlow().collectLatest {
                calculateCartForFlow()
            }
        }
        // Every selected address change flags the cart for recalculation in its own child
        // coroutine.
        scope.launch {
            selectedDeliveryRepository.getSelectedClientAddressFlow()
                .collectLatest {
                    launch {
                        calculateCartForFlow()
                    }
                }
        }
    }

    /**
     * Separate named scope, used by plusServingChildByProductId for its asynchronous menu lookup.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(dispatchers.io() + CoroutineName("Cart operations"))

    private var currentCartChanges = 0

    /**
     * Pairs the cart entity with its servings and its calculation result; distinctUntilChanged
     * compares the nested pairs with equals, so subscribers get a value only when one of the three
     * changes.
     */
    override fun observeCartAndServings(): Flow<Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult>> = cart.map {
        (it.toCartEntity() to it.servings) to it.calculationResult
    }.distinctUntilChanged()

    override fun setExecutionDate(date: DateTime?) {
        _cart.update {
            it.copy(executionDate = date)
        }
    }

    override fun setPaymentMethod(paymentTypeEntity: PaymentTypeEntity) {
        _cart.update {
            it.copy(paymentType = paymentTypeEntity)
        }
    }

    /**
     * Rebuilds the payment view on every cart emission: Cash carries clientMoney, Card becomes
     * Terminal with hasNfc, and any other type, Acquiring included, becomes Acquiring with no
     * card, so a stored selectedBindingId is not reported here.
     */
    override val paymentInfo: Flow<PaymentInfoEntity>
        get() = _cart.map {
            when (it.paymentType) {
                PaymentTypeEntity.Cash -> PaymentInfoEntity.Cash(clientMoney = it.clientMoney)
                PaymentTypeEntity.Card -> PaymentInfoEntity.Terminal(hasNfc = it.hasNfc)
                else -> PaymentInfoEntity.Acquiring(
                    isAgreeToSaveCard = it.agreeToSaveCard,
                    card = null
                )
            }
        }

    override fun getPaymentType(): Flow<PaymentTypeEntity> {
        return _cart.map {
            it.paymentType
        }
    }

    /**
     * Each branch sets the payment type and resets the fields that belong to the other methods.
     * Example: switching from Cash to Terminal clears clientMoney, and switching to Acquiring
     * turns hasNfc off and takes the binding id from the chosen card, or null.
     */
    override fun setPayment(paymentInfoEntity: PaymentInfoEntity) {
        when (paymentInfoEntity) {
            is PaymentInfoEntity.Acquiring -> _cart.update {
                it.copy(
                    paymentType = PaymentTypeEntity.Acquiring,
                    clientMoney = null,
                    agreeToSaveCard = paymentInfoEntity.isAgreeToSaveCard,
                    selectedBindingId = paymentInfoEntity.card?.bindingId,
                    hasNfc = false
                )
            }
            is PaymentInfoEntity.Terminal -> _cart.update {
                it.copy(
                    paymentType = PaymentTypeEntity.Card,
                    clientMoney = null,
                    agreeToSaveCard = false,
                    selectedBindingId = null,
                    hasNfc = paymentInfoEntity.hasNfc
                )
            }
            is PaymentInfoEntity.Cash -> {
                _cart.update {
                    it.copy(
                        paymentType = PaymentTypeEntity.Cash,
                        clientMoney = paymentInfoEntity.clientMoney,
                        agreeToSaveCard = false,
                        selectedBindingId = null,
                        hasNfc = false
                    )
                }
            }
        }
    }

    /**
     * Rebuilds order lines from an earlier order. Each repeat item is resolved to a current menu
     * item by product id and is skipped when no menu item exists; otherwise it is added count
     * times, and a count of 0 adds nothing.
     */
    override suspend fun repeatCart(orderItems: List<RepeatItem>) {
        orderItems.forEach {
            val menuItem = menuProvideInteractor.getMenuItemByProductId(
                it.productId
            )
            val comboReplacementItems = mutableListOf<ComboReplacementEntity>()
            if (menuItem != null) {
                if (menuItem.menuCategory == MenuCategory.Combo) {
                    // Собираем замены для позиций комбо, которые отличаются от состава в меню
                    val listOfProductId = it.comboCompositions.map { it.id }
                    // Compositions are matched by position. Menu compositions beyond the repeat
                    // item's list keep their menu composition.
                    menuItem.comboCompositionItems.forEachIndexed { index, comboComposition ->
                        if (index < listOfProductId.size && comboComposition.productId != listOfProductId[index]) {
                            val comboReplacement = menuProvideInteractor.getComboCompositionFromMenuItem(
                                menuItemProductId = menuItem.productId,
                                replaceWhat = comboComposition.productId
                            )
                            val replacementMenuItem = menuProvideInteractor.getMenuItemByProductId(
                                listOfProductId[index]
                            )
                            // A replacement is recorded only when both the combo slot being
                            // replaced and the substitute's menu item are found; if either lookup
                            // returns null, that slot keeps its menu composition.
                            if (listOf(comboReplacement, replacementMenuItem).all { it != null })
                                comboReplacementItems.add(
                                    ComboReplacementEntity(
                                        replaceWhatComboItemId = comboReplacement!!.comboItemId,
                                        replaceWhatProductId = comboReplacement.productId,
                                        replaceWithParentProductId = replacementMenuItem!!.productId,
                                        replaceWithProductId = listOfProductId[index]
                                    )
                                )
                        }
                    }
                }
                // The same replacement list is passed for every copy, so with count 2 the second
                // call through the suspend overload finds the first line and reuses its price.
                repeat(it.count) {
                    if (comboReplacementItems.isNotEmpty())
                        addMenuItemToCart(menuItem, comboReplacementItems)
                    else
                        addMenuItemToCart(menuItem)
                }
            }
        }
    }

    override fun setNfcValue(value: Boolean) {
        _cart.update {
            it.copy(
                hasNfc = value
            )
        }
    }

    /**
     * The Int amount is stored as a float PriceEntity, and null clears the stored amount.
     */
    override fun setClientMoney(value: Int?) {
        _cart.update {
            it.copy(
                clientMoney = value?.let { PriceEntity(it.toFloat()) }
            )
        }
    }

    override fun setAgreeToSaveBankCard(value: Boolean) {
        _cart.update {
            it.copy(
                agreeToSaveCard = value
            )
        }
    }

    override fun setSelectedBindingId(value: String?) {
        _cart.update {
            it.copy(
                selectedBindingId = value
            )
        }
    }

    /**
     * Adds one combo line with its replacements and always returns Success. The first add to an
     * empty cart stamps beginDateTime, which getDifferenceTimeOfAddInSeconds reads later.
     */
    override suspend fun addMenuItemToCart(
        comboMenuItemEntity: MenuItemEntity,
        comboReplacementEntities: List<ComboReplacementEntity>
    ): Entity<Unit> {
        if (cart.value.items.isEmpty()) {
            _cart.update {
                it.copy(
                    beginDateTime = DateTime.now()
                )
            }
        }

        // When both products are found in MenuRepository, costExcess is the substitute's price
        // minus the original's, passed through nonNegative; when either is missing, costExcess is
        // null and the ids are copied from the request.
        val replacements = comboReplacementEntities.map {
            val itemWhat = menuRepository.getMenuItemByProductId(it.replaceWhatProductId)
            val itemWith = menuRepository.getMenuItemByProductId(it.replaceWithProductId)
            val result = if (itemWhat != null && itemWith != null) {
                val cost = (itemWith.priceEntity - itemWhat.priceEntity).nonNegative()
                CartComboReplacementItemEntity(
                    replaceWhatComboItemId = it.replaceWhatComboItemId,
                    replaceWhatProductId = itemWhat.productId,
                    costExcess = cost,
                    replaceWithProductId = itemWith.productId
                )
            } else {
                CartComboReplacementItemEntity(
                    replaceWhatComboItemId = it.replaceWhatComboItemId,
                    replaceWhatProductId = it.replaceWhatProductId,
                    costExcess = null,
                    replaceWithProductId = it.replaceWithProductId
                )
            }
            result
        }.filter {
            it.replaceWhatProductId != it.replaceWithProductId
        }

        // Если такое же комбо с теми же заменами уже есть в корзине, берём его цену, иначе считаем заново
        val cartItem = (
                cart.value.items.find {
                    // An existing line matches only with the same combo product id and an equal
                    // replacement list, in the same order, because List equality is positional; a
                    // match supplies the price.
                    it.productId == comboMenuItemEntity.productId &&
                            it.comboReplacements == replacements
                } ?.let {
                    CartItem(
                        menuItem = comboMenuItemEntity,
                        priceEntity = it.priceEntity,
                        comboReplacements = replacements
                    )
                } ?: menuProvideInteractor.getMenuItemsByProductIds(
                    comboReplacementEntities.map {
                        it.replaceWithParentProductId
                    }
                ).let { menuItems ->
                    CartItem(
                        menuItem = comboMenuItemEntity,
                        priceEntity = PriceEntity(
                            value = comboMenuItemEntity.priceEntity.value + comboReplacementEntities.map {
                                (menuItems as? Entity.Success)?.data?.find { item ->
                                    item.productId == it.replaceWithParentProductId
                                } to comboMenuItemEntity.comboCompositionItems.find { item ->
                                    item.comboItemId == it.replaceWhatComboItemId
                                }
                            }.sumOf {
                                // Without a match, the price is the combo price plus, for each
                                // requested replacement (the unfiltered list), max(0, substitute
                                // parent price minus the price of the combo slot it replaces). A
                                // missing item or a failed lookup counts as 0. Example: a combo at
                                // 500 with a parent at 150 replacing a slot priced 100 gets 500 +
                                // 50 = 550.
                                max(
                                    0f,
                                    (it.first?.priceEntity?.value ?: 0f) - (it.second?.priceEntity?.value ?: 0f)
                                ).toDouble()
                            }.toFloat(),
                            currencyEntity = comboMenuItemEntity.priceEntity.currencyEntity
                        ),
                        comboReplacements = replacements
                    )
                }
        )
        // The locally priced line is appended and calculationResult.needRecalculatePrice is
        // cleared, while the cart-level needRecalculatePrice keeps its value.
        _cart.update {
            it.copy(
                items = it.items + cartItem,
                calculationResult = it.calculationResult.copy(
                    needRecalculatePrice = false
                )
            )
        }

        return Entity.Success(Unit)
    }

    override fun clearItems() {
        _cart.update {
            it.copy(items = listOf())
        }
    }

    /**
     * Duplicates the last line with this positionKey. When no line has the key, it returns
     * BadWorkException with the same message that minusCartItemByPositionKey uses.
     */
    override fun addMenuItemToCartByPositionKey(positionKey: String): Entity<Unit> {

        //Находим нужную позицию в корзине
        val item = cart.value.items.findLast {
            it.positionKey == positionKey
        }.let {
            if (it == null) {
                return Entity.Error.BadWorkException("Не удалось удалить элемент из корзины")
            }
            it.copy(
                isInCart = false,
                uID = UUID.randomUUID().toString(),
                comboCompositionItems = persistentListOf()
            )
        }
        _cart.update {
            it.copy(
                items = it.items + item,
                calculationResult = it.calculationResult.copy(
                    needRecalculatePrice = false
                )
            )
        }

        return Entity.Success(Unit)
    }

    /**
     * Removes the last line with this positionKey and flags the cart for recalculation. items -
     * item drops the first element equal to it, which is that same line unless an earlier line is
     * equal in every property.
     */
    override fun minusCartItemByPositionKey(positionKey: String): Entity<Unit> {

        //Находим нужную позицию в корзине
        val item = cart.value.items.findLast {
            it.positionKey == positionKey
        }.let {
            if (it == null) {
                return Entity.Error.BadWorkException("Не удалось удалить элемент из корзины")
            }
            it
        }
        _cart.update {
            it.copy(
                items = it.items - item,
                calculationResult = it.calculationResult.copy(
                    needRecalculatePrice = false
                ),
                needRecalculatePrice = true
            )
        }

        return Entity.Success(Unit)
    }

    /**
     * Adds a plain line at the menu price; like the combo overload, it stamps beginDateTime on an
     * empty cart and leaves the cart-level flag unchanged.
     */
    override fun addMenuItemToCart(menuItemEntity: MenuItemEntity): Entity<Unit> {

        if (cart.value.items.isEmpty()) {
            _cart.update {
                it.copy(
                    beginDateTime = DateTime.now()
                )
            }
        }

        val item = CartItem(
            menuItem = menuItemEntity,
            priceEntity = menuItemEntity.priceEntity,
            productId = menuItemEntity.productId
        )
        _cart.update {
            it.copy(
                items = it.items + item,
                calculationResult = it.calculationResult.copy(
                    needRecalculatePrice = false
                )
            )
        }

        return Entity.Success(Unit)
    }

    /**
     * The menu lookup is synchronous. An unknown productId adds nothing, but beginDateTime has
     * already been stamped if the cart was empty.
     */
    override fun addMenuItemToCartByProductId(productId: String) {
        if (cart.value.items.isEmpty()) {
            _cart.update {
                it.copy(
                    beginDateTime = DateTime.now()
                )
            }
        }

        //Находим нужный пункт меню
        menuRepository.getMenuItemByProductId(productId)?.let { menuItem ->
            val item = CartItem(
                menuItem = menuItem,
                productId = menuItem.productId,
                priceEntity = menuItem.priceEntity
            )
            _cart.update {
                it.copy(
                    items = it.items + item,
                    calculationResult = it.calculationResult.copy(
                        needRecalculatePrice = false
                    )
                )
            }
        }
    }

    /**
     * Appends another copy of the serving's parent line, marked as a removable serving that is not
     * yet in the cart and timestamped now; no recalculation flag is set.
     */
    override fun onPlusServingParentClick(serving: ServingsEntity) {

        val item = serving.parent.copy(
            isInCart = false,
            dateTime = DateTime.now(),
            comboCompositionItems = persistentListOf(),
            isServing = true,
            isCanBeRemoved = true
        )

        _cart.update {
            it.copy(
                items = it.items + item,
                calculationResult = it.calculationResult.copy(
                    needRecalculatePrice = false
                )
            )
        }
    }

    /**
     * Looks only at serving lines already in the cart that have the parent's productId, and does
     * nothing when none match. With two or more such lines, the first one found is removed. With
     * exactly one, that line is removed and re-added at the end of the list with isCanBeRemoved
     * false. Both cases flag the cart for recalculation.
     */
    override fun minusServingParent(serving: ServingsEntity) {

        val parentServingItemsCount =
            cart.value.items.filter {
                it.isServing && it.isInCart
            }
        val servingChildItems =
            parentServingItemsCount.count {
                it.productId == serving.parent.productId
            }
        //Находим нужную позицию в корзине
        val item = parentServingItemsCount.find {
            it.productId == serving.parent.productId
        }

        if (item != null) {
            if (servingChildItems == 1) {
                _cart.update {
                    it.copy(
                        items = it.items - item + item.copy(
                            isCanBeRemoved = false
                        ),
                        calculationResult = it.calculationResult.copy(
                            needRecalculatePrice = false
                        ),
                        needRecalculatePrice = true
                    )
                }
            } else {
                _cart.update {
                    it.copy(
                        items = it.items - item,
                        calculationResult = it.calculationResult.copy(
                            needRecalculatePrice = false
                        ),
                        needRecalculatePrice = true
                    )
                }
            }
        }
    }

    /**
     * If any line has this productId, the first such line is copied as a removable line not yet in
     * the cart. Otherwise the menu item is fetched in coroutineScope and appended later, so the
     * call returns before that line exists, and an unknown productId adds nothing.
     */
    override fun plusServingChildByProductId(productId: String) {

        //Находим нужную позицию в корзине
        val item = cart.value.items.find {
            it.productId == productId
        }

        if (item != null) {

            _cart.update {
                it.copy(
                    items = it.items + item.copy(
                        isInCart = false,
                        isCanBeRemoved = true
                    ),
                    calculationResult = it.calculationResult.copy(
                        needRecalculatePrice = false
                    ),
                    needRecalculatePrice = true
                )
            }
        } else {
            coroutineScope.launch {
                menuProvideInteractor.getMenuItemByProductId(
                    productId = productId
                )?.let {
                    _cart.update { cart ->
                        cart.copy(items = cart.items + CartItem(
                            menuItem = it,
                            productId = it.productId,
                            priceEntity = it.priceEntity
                        ).copy(
                            isInCart = false,
                            isCanBeRemoved = true
                        ),
                            calculationResult = cart.calculationResult.copy(
                                needRecalculatePrice = false
                            ),
                            needRecalculatePrice = true)
                    }
                }
            }
        }
    }

    /**
     * Removes the last in-cart line with this productId and flags the cart; it returns Success
     * even when no line matched.
     */
    override fun minusServingChildByProductId(productId: String): Entity<Unit> {

        //Находим нужную позицию в корзине
        val item = cart.value.items.filter {
            it.isInCart
        }.findLast {
            it.productId == productId
        }

        if (item != null) {
            _cart.update {
                it.copy(
                    items = it.items - item,
                    calculationResult = it.calculationResult.copy(
                        needRecalculatePrice = false
                    ),
                    needRecalculatePrice = true
                )
            }
        }

        return Entity.Success(Unit)
    }

    /**
     * checkNotNull throws IllegalStateException when no trade area id is stored, instead of
     * returning an error Entity.
     */
    override suspend fun checkPromocode(promocode: String): Entity<Unit> {
        return promocodeRepository.checkPromocode(
            promocode,
            checkNotNull(tradeAreaDataSource.getTradeAreaId()),
            getDifferenceTimeOfAddInSeconds()
        )
    }

    /**
     * A new promocodeCuid is one of the fields the recalculation comparator watches, so this
     * change can pass the pipeline; calculateCartForFlow always returns Success, so this method
     * does too.
     */
    override fun applyPromocode(promocode: String): Entity<Unit> {
        _cart.update {
            it.copy(
                promocodeCuid = promocode,
                needRecalculatePrice = true
            )
        }
        return calculateCartForFlow()
    }

    /**
     * Both promocode fields are cleared and the cart is flagged before the repository is told, and
     * the repository's result is returned; the local fields stay cleared even if that call fails.
     */
    override fun cancelPromocode(): Entity<Unit> {
        _cart.update {
            it.copy(
                promocode = "",
                promocodeCuid = "",
                needRecalculatePrice = true
            )
        }
        calculateCartForFlow()
        return promocodeRepository.cleanPromocode()
    }

    override fun getPromocode(): Entity<PromocodeEntity?> {
        return promocodeRepository.getPromocode()
    }

    /**
     * Passes the current time and the cart's beginDateTime, which the first add to an empty cart
     * stamps, to the shared time helper.
     */
    private fun getDifferenceTimeOfAddInSeconds(): Int {
        val currentTime = DateTime.now()
        return utils.time.getDifferenceTimeOfAddInSeconds(currentTime, cart.value.beginDateTime)
    }

    /**
     * Sends the cart snapshot taken before the repository call. The client address list is
     * reloaded after the call whether or not the order succeeded, and the order result is returned
     * unchanged.
     */
    override suspend fun createOrder(): Entity<CreatedOrderDataEntity> {
        return when (val selected = localityRepository.getSelectedLocality()) {
            is Entity.Error -> selected.castTo()
            is Entity.Success -> {
                val cart = cart.value
                val result = cartRepository.createOrder(
                    cart = cart,
                    localityId = selected.data.id
                )
                // Обновим список адресов клиента
                addressesRepository.loadClientAddresses()
                result
            }
        }
    }

    override fun getSaveOrderData(): CreatedOrderDataEntity? {
        return cartRepository.getSaveOrderData()
    }

    /**
     * Only sets the cart-level flag. The comparator in cartCalculationFlow ignores this field, so
     * the flag takes effect through the next cart that differs in custListPay, bonusPaySum or
     * promocodeCuid.
     */
    override fun calculateCartForFlow(): Entity<Unit> {
        _cart.update {
            it.copy(
                needRecalculatePrice = true
            )
        }

        return Entity.Success(Unit)
    }

    /**
     * Returns the locality error as it is; otherwise it validates the current cart snapshot for
     * the selected locality id.
     */
    override suspend fun validateOrder() = when (val selected = localityRepository.getSelectedLocality()) {
        is Entity.Error -> selected.castTo()
        is Entity.Success -> cartRepository.validateOrder(cart.value, selected.data.id)
    }

    /**
     * cancelPromocode runs first, so its cleared fields and flag are in place before clearCart
     * builds the new state; the repository result of cleaning the promocode is ignored.
     */
    override fun createEmptyCart() {
        cancelPromocode()
        _cart.update {
            it.clearCart()
        }
    }

    /**
     * Same order as createEmptyCart: the promocode is cancelled first, and then the cart's own
     * clearCartItemsAndDetails is applied.
     */
    override fun clearCartItemsAndDetails() {
        cancelPromocode()
        _cart.update {
            it.clearCartItemsAndDetails()
        }
    }

    /**
     * Emits the item list only when it differs from the previous list under equals.
     */
    override val cartItems: Flow<List<CartItem>>
        get() = _cart.map { cart ->
            cart.items
        }.distinctUntilChanged()

}
