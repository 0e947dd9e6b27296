// Back-end stand-in for tests: cart pricing, promo codes, order validation and creation, order states over time, ratings. Start: java -cp <stub classes>:<gson-2.11.jar>:<kotlin-stdlib.jar> stubs.backend.MainKt [port] [seedPath]
package stubs.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.UUID

/** One requested unit: the product, its menu price, the extra paid for set replacements, and the price after discount. */
internal class CalcItem(val req: JsonObject, val product: JsonObject, val base: Double, val extra: Double,
                        val replacements: List<Pair<JsonObject, JsonObject>>) {
    var unitPrice = base + extra
}

internal class Calc(
    val type: Int, val menuType: Int, val locality: JsonObject, val unit: JsonObject?, val sector: JsonObject?,
    val street: JsonObject?, val items: List<CalcItem>, val itemsSum: Double, val actions: List<JsonObject>,
    val action: JsonObject?, val discount: Double, val delivery: Double?,
) {
    val afterDiscount get() = money(itemsSum - discount)
    val total get() = money(afterDiscount + (delivery ?: 0.0))
}

private val stateNames = mapOf(0 to "WaitingForPayment", 1 to "WaitingForPreparation", 2 to "UnderPreparation", 3 to "Completed",
    4 to "Delivered", 5 to "Canceled", 6 to "WaitingDelivery", 7 to "TakenByCourier", 8 to "WaitingForConfirm", 9 to "Delayed")
private val paymentNames = mapOf(0 to "Наличными", 1 to "Картой при получении", 2 to "Часть наличными, часть картой", 3 to "Картой в приложении")
private fun typeName(t: Int) = if (t == 1) "Delivery" else "Restaurant"

/** Prices a CreateOrderRequest. [strict] adds the checks that validation and creation need. */
internal fun World.calculate(b: JsonObject, strict: Boolean): Calc {
    val type = when (b.int("type")) { 1 -> 1; 0, 2 -> 2; else -> throw Refusal(400, "UnknownOrderType", "Неизвестный тип заказа") }
    val menuType = if (type == 1) 2 else 1
    val loc = locality(b.str("localityId")) ?: refuse("LocalityNotFound", "Город не найден")
    val area = loc.str("tradeAreaId")
    val address = b.o("address")
    var street: JsonObject? = null
    val sector = if (type != 1) null else if (address != null) {
        deliverySector(address.str("streetId"), address.str("house"), loc.str("id")).also { street = it.first }.second
    } else b.str("sectorId")?.let { id -> sectors.firstOrNull { it.str("id") == id && it.str("tradeAreaId") == area } ?: refuse("SectorNotFound", "Зона доставки не найдена") }
    if (strict && type == 1 && address == null) refuse("AddressRequired", "Укажите адрес доставки")
    val unit = if (type == 1) unit(sector?.str("unitId")) else b.str("unitId")?.let { id ->
        unitsOf(loc.str("id")).firstOrNull { it.str("id") == id } ?: refuse("UnitNotFound", "Ресторан не найден в выбранном городе")
    }
    if (strict && unit == null) refuse("UnitRequired", "Выберите ресторан")

    val items = b.objs("items").map { item ->
        val id = item.str("productId") ?: item.str("ProductId") ?: throw Refusal(400, "BadItem", "У позиции нет productId")
        val p = products[id]?.takeIf { it.inMenu(menuType) } ?: refuse("ProductNotInMenu", "Товар ${products[id]?.str("name")?.let { "«$it» " } ?: ""}недоступен в этом меню")
        if (unit != null && unit.str("id") in p.strs("stoppedUnits")) refuse("ProductStopped", "Товар «${p.str("name")}» закончился в выбранном ресторане")
        val repl = (item.objs("comboReplacements") + item.objs("ComboReplacements")).map { cr ->
            val ci = p.objs("combo").firstOrNull { it.str("comboItemId") == cr.str("comboItemId") }
                ?: refuse("InvalidReplacement", "В наборе «${p.str("name")}» нет такой позиции")
            val with = products[cr.str("replacementProductId")]
            if (!ci.bool("isReplaceable") || cr.str("productId") != ci.str("productId") || with == null ||
                with.str("productId") !in ci.strs("replacements") || !with.inMenu(menuType))
                refuse("InvalidReplacement", "Эту замену в наборе «${p.str("name")}» сделать нельзя")
            ci to with
        }
        if (repl.map { it.first.str("comboItemId") }.distinct().size != repl.size || repl.size > (p.int("maxReplacementsCount") ?: 0))
            refuse("TooManyReplacements", "Слишком много замен в наборе «${p.str("name")}»")
        val extra = repl.sumOf { (ci, with) -> maxOf(0.0, with.menuPrice(menuType) - (ci.dbl("price") ?: 0.0)) }
        CalcItem(item, p, p.menuPrice(menuType), extra, repl)
    }
    if (strict && items.none { !it.req.bool("isServing") }) refuse("EmptyCart", "Корзина пуста")
    val itemsSum = money(items.sumOf { it.base + it.extra })

    // A promo code applies when its order type and minimum sum fit and the client did not switch it off.
    val code = b.str("promocode")?.takeIf { it.isNotBlank() }
    val pc = code?.let { if (strict) promo(it, area) else runCatching { promo(it, area) }.getOrNull() }
    val fits = pc != null && pc.arr("orderTypes").let { t -> t.isEmpty() || t.any { it.asInt == type } } && itemsSum >= (pc.dbl("minOrderSum") ?: 0.0)
    if (strict && pc != null && !fits) refuse("PromocodeNotApplicable", "Промокод не подходит к этому заказу")
    val enabled = fits && pc!!.str("id") !in b.strs("excludedBonusActionIds")
    val discount = if (!enabled) 0.0 else money(pc!!.dbl("percent")?.let { itemsSum * it / 100 } ?: minOf(pc.dbl("amount") ?: 0.0, itemsSum))
    if (discount > 0) items.forEach { it.unitPrice = money(it.unitPrice * (itemsSum - discount) / itemsSum) }
    val action = if (enabled) pc else null
    val actions = if (fits) listOf(promoJson(pc!!, enabled, discount.takeIf { enabled })) else emptyList()
    return Calc(type, menuType, loc, unit, sector, street, items, itemsSum, actions, action, discount, sector?.dbl("deliveryPrice"))
}

private fun World.effect(a: JsonObject?) = a?.let { it.dbl("percent")?.let { p -> "-${p.toInt()}%" } ?: "-${it.dbl("amount")?.toInt()} ₽" }

/**
 * Servings (cutlery and sauces: the menu's products with servingChildren) come free with a cart that has products: one
 * per started 8 pieces of every product that is not an add-on. The first calculation of a cart ([id]) with products adds
 * one; after that the client's serving lines are kept up to the free number (all taken off: none). Returns the cart's
 * lines with its servings, and the gift offers that tell the free number.
 */
private fun World.withServings(c: Calc, id: String): Pair<List<CalcItem>, List<JsonObject>> {
    val free = c.items.filter { it.product.strs("servingChildren").isEmpty() && !it.product.bool("additional") }
        .sumOf { ((it.product.int("size") ?: 1) + 7) / 8 }
    val offered = products.values.filter { it.strs("servingChildren").isNotEmpty() && it.inMenu(c.menuType) }
    val first = free > 0 && servingsOffered.add(id)
    val lines = c.items.filter { it.product !in offered } + offered.flatMap { s ->
        c.items.filter { it.product == s }.ifEmpty { listOfNotNull(CalcItem(obj("productId" to s.str("productId")), s, s.menuPrice(c.menuType), 0.0, emptyList()).takeIf { first }) }.take(free)
    }
    return lines to offered.filter { free > 0 }.map { obj("productId" to it.str("productId"), "maxFreeProductCount" to free) }
}

internal fun World.calculateCart(r: Req): Reply {
    val b = r.json(); val c = calculate(b, strict = false)
    val eff = effect(c.action)
    val id = b.str("id")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
    val (lines, gifts) = withServings(c, id)
    return ok(obj(
        "id" to id,
        "orderItems" to lines.map { i ->
            val p = i.product; val pc = p.int("productCategory")!!; val serving = p.strs("servingChildren").isNotEmpty()
            // the promo code is applied to the lines it discounted: not to free ones
            val applied = c.action?.takeIf { i.unitPrice < i.base + i.extra }
            obj("productId" to p.str("productId"), "productName" to p.str("name"), "price" to price(i.unitPrice), "priceByMenu" to price(i.base),
                "appliedBonusActionId" to applied?.str("id"), "appliedBonusActionEffect" to applied?.let { eff },
                "comboReplacements" to i.replacements.map { (ci, w) -> obj("comboItemId" to ci.str("comboItemId"), "productId" to ci.str("productId"), "replacementProductId" to w.str("productId")) },
                "mobileImageSrc" to p.str("image"), "productType" to enumerable(if (serving) 2 else 1, if (serving) "Serving" else "Product"),
                "productCategory" to enumerable(pc, categoryName(pc)), "weight" to p.str("weight"), "size" to p.str("size"),
                "isGift" to i.req.bool("isGift"), "specificity" to p.str("specificity"), "isServing" to serving, "isInCart" to true,
                "childItems" to p.strs("servingChildren").mapNotNull { products[it] }.map { ch ->
                    obj("productId" to ch.str("productId"), "productName" to ch.str("name"), "price" to price(ch.menuPrice(c.menuType)),
                        "appliedBonusActionId" to null, "appliedBonusActionEffect" to null, "weight" to ch.str("weight"), "size" to ch.str("size"))
                })
        },
        "bonusActions" to c.actions, "queryNumber" to (b.int("queryNumber") ?: 0),
        "price" to price(c.itemsSum + (c.delivery ?: 0.0) - c.total), "priceWithoutDiscount" to price(c.itemsSum + (c.delivery ?: 0.0)),
        "deliveryPrice" to c.delivery?.let { price(it) }, "orderBonusActionAppliedEffect" to eff,
        "orderAppliedBonusActionId" to c.action?.str("id"), "vMoneyBalance" to 0, "giftOffers" to gifts,
    ))
}

/** Everything an order must satisfy before it is placed. */
private fun World.validated(b: JsonObject): Calc {
    val c = calculate(b, strict = true)
    val min = c.sector?.dbl("minOrderPrice") ?: 0.0
    if (c.afterDiscount < min)
        refuse("OrderSumLessThanMinimum", "Минимальная сумма заказа для доставки в зону «${c.sector!!.str("name")}» — ${min.toInt()} ₽")
    val payment = b.int("paymentType")?.takeIf { it in 0..3 } ?: throw Refusal(400, "UnknownPaymentType", "Неизвестный способ оплаты")
    b.dbl("clientMoney")?.let { if (payment == 0 && it > 0 && it < c.total) refuse("NotEnoughClientMoney", "Сумма, с которой нужна сдача, меньше суммы заказа") }
    World.parseDate(b.str("executionDate"))?.let { if (it.isBefore(Instant.now().minusSeconds(60))) refuse("ExecutionDateInPast", "Время выполнения заказа уже прошло") }
    return c
}

internal fun World.validateOrder(r: Req): Reply { validated(r.json()); return ok() }

internal fun World.createOrder(r: Req): Reply {
    val b = r.json(); val c = validated(b); val me = r.me
    val address = if (c.type != 1) null else b.o("address")!!.let { a ->
        val id = a.str("id")?.takeIf { it.isNotBlank() }
        val saved = addresses.firstOrNull { it.id == id && it.clientId == me.id }
            ?: Address(if (id == null || addresses.any { it.id == id }) UUID.randomUUID().toString() else id, me.id).also { addresses += it }
        saved.apply {
            localityId = c.locality.str("id")!!; streetId = c.street!!.str("id")!!; streetName = c.street.str("name")!!; house = a.str("house")!!.trim()
            porch = a.str("porch"); apartment = a.str("apartment"); floor = a.str("floor"); intercom = a.str("intercom")
            construction = a.str("construction"); building = a.str("building"); description = a.str("description"); searchable = true
        }
    }
    val lines = c.items.groupBy { Triple(it.product.str("productId"), it.replacements.map { (ci, w) -> ci.str("comboItemId") + w.str("productId") }, it.unitPrice) }
        .values.map { same ->
            val i = same.first()
            val swapped = i.replacements.associate { (ci, w) -> ci.str("comboItemId") to w }
            Line(i.product, same.size, i.unitPrice, c.action?.str("id"), effect(c.action), i.product.objs("combo").map { ci ->
                ci.str("comboItemId")!! to (swapped[ci.str("comboItemId")] ?: products.getValue(ci.str("productId")!!)).str("name")!!
            })
        }
    val order = Order(
        id = b.str("id")?.takeIf { id -> id.isNotBlank() && orders.none { it.id == id } } ?: UUID.randomUUID().toString(),
        number = nextOrderNumber++, clientId = me.id, type = c.type, localityId = c.locality.str("id")!!, unitId = c.unit!!.str("id")!!,
        addressText = address?.let { addressText(it) }, clientAddressId = address?.id, lines = lines, price = c.total,
        deliveryPrice = c.delivery, action = c.action, effect = effect(c.action), promoCode = c.action?.let { b.str("promocode") },
        paymentType = b.int("paymentType")!!, clientMoney = b.dbl("clientMoney"), created = Instant.now(),
        executionAt = World.parseDate(b.str("executionDate"))?.takeIf { it.isAfter(Instant.now()) },
    )
    orders += order
    val bankUrl = bankUrl(order)
    return ok(obj(
        "id" to order.id, "orderNumber" to order.number, "type" to enumerable(order.type, typeName(order.type)),
        "addressName" to (order.addressText ?: c.unit.str("address")), "time: " to World.local(readyAt(order)), "time" to World.local(readyAt(order)),
        "clientAddressId" to order.clientAddressId, "redirectToBankUrl" to bankUrl,
    ))
}

private fun World.bankUrl(o: Order) = if (o.online) "${baseUrl}bank/pay?order=${o.number}" else null

// ---- order states follow the time since creation (or since the start of a delayed order) ----

private fun World.timeline(o: Order) = seed.o("orderTimeline")!!.arr(if (o.type == 1) "delivery" else "restaurant").map { it.asJsonArray.let { s -> s[0].asLong to s[1].asInt } }

private fun World.startAt(o: Order): Instant =
    o.executionAt?.minusSeconds(timeline(o).last().first)?.takeIf { it.isAfter(o.created) } ?: o.created

internal fun World.readyAt(o: Order): Instant = startAt(o).plusSeconds(timeline(o).last().first)

/** The clock that moves order states on; a test may put it [ahead] instead of waiting minutes. */
object StubClock { @Volatile var ahead: Duration = Duration.ZERO; fun now(): Instant = Instant.now().plus(ahead) }

internal fun World.state(o: Order, now: Instant = StubClock.now()): Int = when {
    // paid in the app: waits for the bank's confirmation (reason "2", from the bank), which the stand-in's bank page never gives
    o.online -> 8
    now.isBefore(startAt(o)) -> 9
    else -> Duration.between(startAt(o), now).seconds.let { s -> (timeline(o).lastOrNull { it.first <= s } ?: timeline(o).first()).second }
}

internal fun World.finished(o: Order) = state(o) in setOf(3, 4, 5)

internal fun World.ratingAvailable(o: Order) = state(o) == 3 &&
    StubClock.now().isBefore(readyAt(o).plusSeconds((seed.int("ratingWindowSeconds") ?: 86400).toLong()))

internal fun World.orderJson(o: Order): JsonObject {
    val unit = unit(o.unitId)!!; val st = state(o)
    return obj(
        "id" to o.id, "orderNumber" to o.number, "receiptDate" to World.local(o.created), "receiptDateTimeUTC" to World.utc(o.created),
        "price" to price(o.price), "clientAddress" to o.addressText, "tradeObjectName" to unit.str("name"), "streamUrl" to unit.str("streamUrl"),
        "tradeObjectAddress" to unit.str("address"), "type" to enumerable(o.type, typeName(o.type)), "state" to enumerable(st, stateNames[st]),
        "deliveryPrice" to o.deliveryPrice?.let { price(it) }, "appliedBonusActionId" to o.action?.str("id"), "appliedBonusActionEffect" to o.effect,
        "appliedBonusActions" to listOfNotNull(o.action?.let { obj("id" to it.str("id"), "name" to it.str("name"), "fullProvision" to it.str("fullProvisions"), "imageSrc" to it.str("image")) }),
        "promoCode" to o.promoCode, "paymentType" to enumerable(o.paymentType, paymentNames[o.paymentType]),
        "executionDate" to World.local(o.executionAt ?: readyAt(o)), "executionDateUTC" to World.utc(o.executionAt ?: readyAt(o)),
        "readinessDateTime" to World.local(readyAt(o)),
        "orderItems" to o.lines.map { l ->
            obj("productId" to l.product.str("productId"), "productName" to l.product.str("name"), "count" to l.count, "price" to price(l.unitPrice),
                "appliedBonusActionId" to l.actionId, "appliedBonusActionEffect" to l.effect,
                "comboCompositions" to l.compositions.takeIf { it.isNotEmpty() }?.map { (id, name) -> obj("id" to id, "productName" to name) },
                "weight" to l.product.str("weight"), "size" to l.product.str("size"), "productCategory" to l.product.str("productCategory"),
                "mobileImageSrc" to l.product.str("image"))
        },
        "clientMoney" to o.clientMoney?.let { price(it) }, "hasRating" to (o.ratedAt != null), "showOrderTrackingToClient" to true,
        "ratingIsAvailable" to ratingAvailable(o), "paymentUrl" to bankUrl(o),
        "waitingConfirmationReason" to (if (o.online) "2" else null), "cancellationReason" to null,
    )
}

private fun World.myOrders(r: Req) = orders.filter { it.clientId == r.me.id }.sortedByDescending { it.number }

internal fun World.activeOrders(r: Req) = ok(myOrders(r).filterNot { finished(it) }.map { orderJson(it) })

internal fun World.history(r: Req): Reply {
    val start = r.need("startIndex").toIntOrNull()?.takeIf { it >= 0 } ?: throw Refusal(400, "BadPaging", "Некорректный startIndex")
    val size = r.need("pageSize").toIntOrNull()?.takeIf { it in 1..100 } ?: throw Refusal(400, "BadPaging", "Некорректный pageSize")
    val done = myOrders(r).filter { finished(it) }
    return ok(obj("data" to done.drop(start).take(size).map { orderJson(it) }, "totalRows" to done.size))
}

private fun World.myOrder(r: Req, id: String) = orders.firstOrNull { it.id == id && it.clientId == r.me.id } ?: refuse("OrderNotFound", "Заказ не найден")

internal fun World.orderDetails(r: Req) = ok(orderJson(myOrder(r, r.p("orderId"))))

internal fun World.ratingQuestions(r: Req): Reply {
    val o = myOrder(r, r.need("orderId"))
    if (o.ratedAt != null) refuse("AlreadyRated", "Заказ уже оценён")
    if (!ratingAvailable(o)) refuse("RatingNotAvailable", "Оценка этого заказа недоступна")
    return ok(seed.objs("ratingQuestions").map { obj("number" to it.int("number"), "text" to it.str("text")) })
}

internal fun World.saveRating(r: Req): Reply {
    val b = r.json()
    val o = myOrder(r, b.str("orderId") ?: throw Refusal(400, "BadBody", "Не передан orderId"))
    if (o.ratedAt != null) refuse("AlreadyRated", "Заказ уже оценён")
    if (!ratingAvailable(o)) refuse("RatingNotAvailable", "Оценка этого заказа недоступна")
    val known = seed.objs("ratingQuestions").mapNotNull { it.int("number") }.toSet()
    val answers = b.objs("answers").associate { (it.int("questionNumber") ?: -1) to (it.int("score") ?: -1) }
    if (answers.isEmpty() || !known.containsAll(answers.keys)) refuse("InvalidAnswers", "Ответы не соответствуют вопросам")
    if (answers.values.any { it !in 1..5 }) refuse("InvalidScore", "Оценка должна быть от 1 до 5")
    o.ratingAnswers = answers; o.ratingComment = b.str("comment"); o.ratedAt = Instant.now()
    println("Rating saved for order ${o.number}: ${answers.toSortedMap().entries.joinToString { "${it.key}=${it.value}" }}; comment: ${o.ratingComment}")
    return ok()
}
