// Back-end stand-in for tests: sign-in by SMS code (printed on stdout), tokens, profile, favourites, push token, addresses. Start: java -cp <stub classes>:<gson-2.11.jar>:<kotlin-stdlib.jar> stubs.backend.MainKt [port] [seedPath]
package stubs.backend

import com.google.gson.JsonParser
import java.time.LocalDate

/** The app sends "+7" and ten digits; a "+" lost to form decoding is tolerated. */
internal fun normPhone(s: String?): String? = s?.filter { it.isDigit() }?.takeIf { it.length == 11 && it[0] == '7' }?.let { "+$it" }

internal fun World.register(r: Req): Reply {
    val b = r.json()
    val phone = normPhone(b.str("phoneNumber") ?: b.str("PhoneNumber")) ?: refuse("InvalidPhone", "Некорректный номер телефона")
    if ((b.str("token") ?: b.str("Token")).isNullOrBlank()) refuse("CaptchaFailed", "Проверка на робота не пройдена")
    val code = (1000 + random.nextInt(9000)).toString()
    codes[phone] = code to 0
    println("SMS code for $phone: $code")
    System.out.flush()
    return ok()
}

internal fun World.verifyCode(r: Req): Reply {
    val phone = normPhone(r.need("phoneNumber")) ?: refuse("InvalidPhone", "Некорректный номер телефона")
    val (code, failed) = codes[phone] ?: refuse("CodeNotRequested", "Код не запрашивался или устарел, запросите новый")
    if (r.need("code").trim() != code) {
        if (failed + 1 >= 5) { codes.remove(phone); refuse("TooManyAttempts", "Слишком много попыток, запросите новый код") }
        codes[phone] = code to failed + 1
        refuse("InvalidCode", "Неверный код подтверждения")
    }
    codes.remove(phone)
    val client = clients.values.firstOrNull { it.phone == phone }
        ?: Client(java.util.UUID.randomUUID().toString(), phone).also { clients[it.id] = it }
    return ok(obj("client" to clientJson(client), "token" to issueToken(client)))
}

internal fun World.clientByToken(r: Req): Reply {
    val token = r.need("token")
    val client = tokens[token]?.let { clients[it] } ?: throw Refusal(401, "Unauthorized", "Сессия недействительна, войдите заново")
    return ok(obj("client" to clientJson(client), "token" to token))
}

internal fun World.logout(r: Req): Reply { tokens.remove(r.token); return ok() }

internal fun World.removeAccount(r: Req): Reply { removeClient(r.me); return ok() }

internal fun World.saveClient(r: Req): Reply {
    val b = r.json(); val c = r.me
    b.str("phoneNumber")?.takeIf { it.isNotBlank() }?.let {
        if (normPhone(it) != c.phone) refuse("PhoneMismatch", "Номер телефона не совпадает с номером клиента")
    }
    val day = b.int("dayOfBirthday")?.takeIf { it != 0 }
    val month = b.int("monthOfBirthday")?.takeIf { it != 0 }
    if ((day == null) != (month == null) || (day != null && runCatching { LocalDate.of(2000, month!!, day) }.isFailure))
        refuse("InvalidBirthday", "Некорректная дата рождения")
    b.str("clientName")?.trim()?.takeIf { it.isNotEmpty() }?.let {
        if (it.length > 50) refuse("InvalidName", "Имя слишком длинное")
        c.name = it
    }
    if (day != null) { c.day = day; c.month = month }
    b.str("fcmToken")?.takeIf { it.isNotBlank() }?.let { c.deviceId = it }
    return ok()
}

internal fun World.pushToken(r: Req): Reply {
    r.me.deviceId = r.json().str("deviceId")?.takeIf { it.isNotBlank() } ?: refuse("EmptyDeviceId", "Не передан токен уведомлений")
    return ok()
}

// ---- favourites: the body is a bare JSON string with the product id ----

private fun Req.productIdBody(): String {
    val e = runCatching { JsonParser.parseString(body) }.getOrNull()
    return when {
        e != null && e.isJsonPrimitive -> e.asString
        e != null && e.isJsonObject -> e.asJsonObject.str("productId")
        else -> body.trim().trim('"')
    }?.trim()?.takeIf { it.isNotEmpty() } ?: throw Refusal(400, "BadBody", "Не передан идентификатор товара")
}

internal fun World.favourites(r: Req) = ok(r.me.favourites.toList())

internal fun World.addFavourite(r: Req): Reply {
    val id = r.productIdBody()
    if (id !in products) refuse("ProductNotFound", "Товар не найден")
    r.me.favourites += id
    return ok(r.me.favourites.toList())
}

internal fun World.removeFavourite(r: Req): Reply {
    if (!r.me.favourites.remove(r.productIdBody())) refuse("NotInFavourites", "Товара нет в избранном")
    return ok(r.me.favourites.toList())
}

// ---- client addresses: added or edited when an order is placed, listed per city, hidden on delete ----

internal fun World.clientAddresses(r: Req): Reply {
    val loc = locality(r.need("localityId")) ?: refuse("LocalityNotFound", "Город не найден")
    return ok(addresses.filter { it.clientId == r.me.id && it.searchable && it.localityId == loc.str("id") }.map { addressJson(it) })
}

internal fun World.hideAddress(r: Req): Reply {
    val a = addresses.firstOrNull { it.id == r.need("addressId") && it.clientId == r.me.id && it.searchable }
        ?: refuse("AddressNotFound", "Адрес не найден")
    a.searchable = false
    return ok()
}
