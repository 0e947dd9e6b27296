// Back-end stand-in for tests: cities, streets, restaurants, delivery zones, menus, stories, contacts and the payment host. Start: java -cp <stub classes>:<gson-2.11.jar>:<kotlin-stdlib.jar> stubs.backend.MainKt [port] [seedPath]
package stubs.backend

import com.google.gson.JsonObject
import java.io.File

internal fun World.localitiesList(r: Req) = ok(localities.map {
    obj("id" to it.str("id"), "name" to it.str("name"), "tradeAreaId" to it.str("tradeAreaId"), "alias" to it.str("alias"))
})

internal fun World.streetsList(r: Req): Reply {
    val loc = locality(r.need("localityId")) ?: refuse("LocalityNotFound", "Город не найден")
    val text = r.q("textSearch").orEmpty().trim()
    return ok(streets.filter { it.str("localityId") == loc.str("id") && it.str("name")!!.contains(text, ignoreCase = true) }
        .map { obj("id" to it.str("id"), "name" to it.str("name"), "localityName" to loc.str("name")) })
}

internal fun World.tradeObjectJson(u: JsonObject) = obj(
    "id" to u.str("id"), "name" to u.str("name"), "address" to u.str("address"),
    "workingPeriods" to (u.get("workingPeriods") ?: seed.get("workingPeriods")), "stopItems" to (u.get("stopItems") ?: emptyList<Any>()),
    "latitude" to u.dbl("latitude"), "longitude" to u.dbl("longitude"),
    "minDeliveryReadinessMinutes" to u.int("minDeliveryReadinessMinutes"), "minPickupReadinessMinutes" to u.int("minPickupReadinessMinutes"),
    "streamUrl" to u.str("streamUrl"),
)

internal fun World.tradeObjectsList(r: Req): Reply {
    val loc = locality(r.need("localityId")) ?: refuse("LocalityNotFound", "Город не найден")
    return ok(unitsOf(loc.str("id")).map { tradeObjectJson(it) })
}

internal fun World.deliveryData(r: Req): Reply {
    val loc = localityByArea(r.need("tradeAreaId")) ?: refuse("TradeAreaNotFound", "Торговая зона не найдена")
    return ok(obj(
        "tradeObjects" to unitsOf(loc.str("id")).map { tradeObjectJson(it) },
        "sectors" to sectors.filter { it.str("tradeAreaId") == loc.str("tradeAreaId") }.map { sectorJson(it) },
    ))
}

internal fun World.checkDelivery(r: Req) = ok(sectorJson(deliverySector(r.need("streetId"), r.need("house")).second))

// ---- menu ----

internal fun JsonObject.inMenu(menuType: Int) = arr("menus").any { it.asInt == menuType }
internal fun JsonObject.menuPrice(menuType: Int) = (if (menuType == 1) dbl("restaurantPrice") else null) ?: dbl("price") ?: 0.0

internal fun World.properties(p: JsonObject): JsonObject {
    val n = p.arr("nutrition").map { it.asDouble }
    return obj(
        "proteins" to n.getOrNull(0), "fats" to n.getOrNull(1), "carbohydrates" to n.getOrNull(2), "calories" to n.getOrNull(3),
        "joules" to n.getOrNull(3)?.let { money(it * 4.184) }, "weight" to (p.str("weight") ?: ""), "size" to (p.str("size") ?: ""),
    )
}

internal fun World.comboItemJson(ci: JsonObject): JsonObject {
    val p = products.getValue(ci.str("productId")!!)
    return obj(
        "comboItemId" to ci.str("comboItemId"), "productId" to p.str("productId"), "name" to p.str("name"),
        "description" to p.str("description"), "isReplaceable" to ci.bool("isReplaceable"),
        "productCategory" to enumerable(p.int("productCategory")!!, categoryName(p.int("productCategory")!!)),
        "mobileLargeImageSrc" to p.str("image"), "sizeVariations" to listOf(obj("productProperties" to properties(p))),
        "price" to price(ci.dbl("price") ?: 0.0), "specificity" to p.str("specificity"),
    )
}

internal fun World.menuItemJson(p: JsonObject, menuType: Int, localityId: String): JsonObject {
    val mc = p.int("menuCategory")!!; val pc = p.int("productCategory")!!
    val units = unitsOf(localityId).map { it.str("id")!! }
    val stopped = p.strs("stoppedUnits").filter { it in units }
    val availability = when {
        stopped.isEmpty() -> 0 to "Available"
        stopped.size == units.size -> 1 to "StopList"
        else -> 2 to "AvailableOtherTradeObjects"
    }
    val stickers = seed.objs("stickers").filter { it.str("id") in p.strs("stickers") }
    return obj(
        "menuItemId" to "$menuType-${p.str("productId")}", "productId" to p.str("productId"), "name" to p.str("name"),
        "menuCategory" to enumerable(mc, categoryName(mc)), "productCategory" to enumerable(pc, categoryName(pc)),
        "description" to p.str("description"), "allergens" to p.str("allergens"),
        "mobileSmallImageSrc" to p.str("image"), "mobileLargeImageSrc" to p.str("image"),
        "price" to price(p.menuPrice(menuType)), "isAdditionalMenu" to p.bool("additional"), "isFastMenu" to false,
        "comboItems" to p.objs("combo").takeIf { it.isNotEmpty() }?.map { comboItemJson(it) },
        "maxReplacementsCount" to p.int("maxReplacementsCount"),
        "productFilters" to seed.objs("productFilters").filter { it.str("id") in p.strs("filters") }.map { f ->
            obj("id" to f.str("id"), "name" to f.str("name"), "colorHex" to f.str("colorHex"),
                "productIds" to products.values.filter { it.inMenu(menuType) && f.str("id") in it.strs("filters") }.map { it.str("productId") })
        },
        "productProperties" to properties(p), "productGroupsIds" to p.strs("groups"), "translateAlias" to p.str("productId"),
        "specificity" to p.str("specificity"),
        "availability" to obj("type" to enumerable(availability.first, availability.second), "availableUnitIds" to units - stopped.toSet(), "stoppedUnitIds" to stopped),
        "preferenceLevel" to (p.int("preferenceLevel") ?: 1), "stickers" to stickers,
    )
}

internal fun World.menu(r: Req): Reply {
    val menuType = r.p("menuType").toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: refuse("UnknownMenuType", "Неизвестный тип меню")
    val loc = locality(r.p("localityId")) ?: refuse("LocalityNotFound", "Город не найден")
    val items = products.values.filter { it.inMenu(menuType) }
    val groups = seed.objs("productGroups").map { g ->
        obj("id" to g.str("id"), "name" to g.str("name"), "category" to enumerable(g.int("category")!!, categoryName(g.int("category")!!)),
            "productsIds" to items.filter { g.str("id") in it.strs("groups") }.map { it.str("productId") })
    }
    return ok(obj(
        "menuItems" to items.map { menuItemJson(it, menuType, loc.str("id")!!) },
        "productGroups" to groups,
        "favoriteProductIds" to (r.client?.favourites?.toList() ?: emptyList()),
    ))
}

internal fun World.stories(r: Req): Reply {
    val loc = locality(r.p("localityId")) ?: refuse("LocalityNotFound", "Город не найден")
    return ok(obj("stories" to seed.objs("stories").filter { s -> s.strs("localityIds").let { it.isEmpty() || loc.str("id") in it } }
        .map { s -> obj("id" to s.str("id"), "previewImagePath" to s.str("previewImagePath"), "storyItems" to s.objs("storyItems").map { i ->
            obj("id" to i.str("id"), "storyId" to s.str("id"), "imagePath" to i.str("imagePath"), "text" to i.str("text"), "timeToSwap" to (i.int("timeToSwap") ?: 5))
        }) }))
}

internal fun World.contacts(r: Req) = ok(seed.o("contacts"))

/** A picture from [dir] (the seed's {base}img/NAME), as the image host serves it. */
internal fun World.image(dir: File, r: Req): Reply {
    val file = dir.listFiles()?.firstOrNull { it.name == r.p("name") } ?: throw Refusal(404, "NotFound", "Нет такого изображения")
    return Reply(200, "", "image/png", file.readBytes())
}

// ---- bonus actions and promo codes ----

internal fun World.actionType(t: Int) = enumerable(t, seed.o("bonusActionTypes")?.str(t.toString()))

internal fun World.promoJson(pc: JsonObject, enable: Boolean = true, profit: Double? = null) = obj(
    "id" to pc.str("id"), "name" to pc.str("name"), "description" to pc.str("description"), "fullProvisions" to pc.str("fullProvisions"),
    "type" to actionType(1), "mobileImageSrc" to pc.str("image"), "enable" to enable,
    "profit" to (profit ?: pc.dbl("percent") ?: pc.dbl("amount")),
)

internal fun World.bonusActions(r: Req): Reply {
    localityByArea(r.need("tradeAreaId")) ?: refuse("TradeAreaNotFound", "Торговая зона не найдена")
    return ok(seed.objs("publicBonusActions").map { a ->
        obj("id" to a.str("id"), "name" to a.str("name"), "description" to a.str("description"), "fullProvisions" to a.str("fullProvisions"),
            "type" to actionType(a.int("type") ?: 1), "mobileImageSrc" to a.str("image"), "enable" to true, "profit" to a.dbl("profit"))
    })
}

/** Finds an active promo code valid in [tradeAreaId], or refuses with the reason. */
internal fun World.promo(code: String, tradeAreaId: String?): JsonObject {
    val pc = promoCodes.firstOrNull { it.str("code").equals(code.trim(), ignoreCase = true) } ?: refuse("PromocodeNotFound", "Промокод не найден")
    val areas = pc.strs("tradeAreaIds")
    if (areas.isNotEmpty() && tradeAreaId !in areas) refuse("PromocodeNotInTradeArea", "Промокод не действует в этом городе")
    return pc
}

internal fun World.checkPromocode(r: Req): Reply {
    val area = r.need("tradeAreaId")
    localityByArea(area) ?: refuse("TradeAreaNotFound", "Торговая зона не найдена")
    return ok(promoJson(promo(r.need("promocode"), area)))
}

// ---- payment host: a billing stand-in where online payment is never available ----

internal fun World.bindings(r: Req): Reply = raw(
    if (clients.containsKey(r.need("clientId"))) obj("errorCode" to 2, "errorMessage" to "У клиента нет сохранённых карт", "bindings" to emptyList<Any>())
    else obj("errorCode" to 5, "errorMessage" to "Клиент не найден", "bindings" to emptyList<Any>())
)

// Online payment is on: the stand-in's bank page (/bank/pay) is where orders paid in the app are sent.
internal fun World.onlineAvailable(r: Req) = raw(obj("success" to true))

internal fun World.paymentVariants(r: Req): Reply {
    unit(r.need("unitId")) ?: throw Refusal(400, "UnitNotFound", "Ресторан не найден")
    return raw(obj("isPaymentViaSberbankAvailable" to false, "isPaymentViaTinkoffAvailable" to false, "isPaymentViaSbpAvailable" to false))
}

internal fun World.bankPage(r: Req): Reply {
    val order = orders.firstOrNull { it.number.toString() == r.q("order") }
        ?: return html("Заказ не найден", "Заказ для оплаты не найден.", 404)
    return html("Оплата не проведена", "Оплата заказа №${order.number} не была проведена. Заказ ожидает оплаты.")
}
