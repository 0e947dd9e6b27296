// Back-end stand-in for tests: in-memory state seeded from seed.json, and the geometry of delivery zones. Start: java -cp <stub classes>:<gson-2.11.jar>:<kotlin-stdlib.jar> stubs.backend.MainKt [port] [seedPath]
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.random.Random

internal class Client(val id: String, val phone: String) {
    var name: String? = null
    var day: Int? = null
    var month: Int? = null
    var deviceId: String? = null
    val favourites = linkedSetOf<String>()
}

internal class Address(val id: String, val clientId: String) {
    var localityId = ""; var streetId = ""; var streetName = ""; var house = ""
    var porch: String? = null; var apartment: String? = null; var floor: String? = null; var intercom: String? = null
    var construction: String? = null; var building: String? = null; var description: String? = null
    var searchable = true
}

/** One order line: [count] units at [unitPrice] (after discount), with the set's composition. */
internal class Line(
    val product: JsonObject, val count: Int, val unitPrice: Double,
    val actionId: String?, val effect: String?, val compositions: List<Pair<String, String>>,
)

internal class Order(
    val id: String, val number: Long, val clientId: String, val type: Int, val localityId: String,
    val unitId: String, val addressText: String?, val clientAddressId: String?, val lines: List<Line>,
    val price: Double, val deliveryPrice: Double?, val action: JsonObject?, val effect: String?, val promoCode: String?,
    val paymentType: Int, val clientMoney: Double?, val created: Instant, val executionAt: Instant?,
) {
    val online get() = paymentType == 3
    var ratedAt: Instant? = null
    var ratingComment: String? = null
    var ratingAnswers: Map<Int, Int> = emptyMap()
}

internal class World(seedText: String, val baseUrl: String) {
    val seed: JsonObject = JsonParser.parseString(seedText.replace("{base}", baseUrl)).asJsonObject
    val currency = seed.o("currency") ?: obj("value" to 1, "name" to "RUB")
    val localities = seed.objs("localities")
    val tradeObjects = seed.objs("tradeObjects")
    val sectors = seed.objs("sectors")
    val streets = seed.objs("streets")
    val products = seed.objs("products").associateBy { it.str("productId")!! }
    val promoCodes = seed.objs("promoCodes")

    val clients = linkedMapOf<String, Client>()
    val tokens = linkedMapOf<String, String>()          // token -> client id
    val codes = mutableMapOf<String, Pair<String, Int>>() // phone -> (code, failed attempts)
    val addresses = mutableListOf<Address>()
    val orders = mutableListOf<Order>()
    val servingsOffered = mutableSetOf<String>()     // carts (order ids) offered the servings once
    var nextOrderNumber = (seed.int("firstOrderNumber") ?: 1001).toLong()
    val random = Random(System.nanoTime())

    fun locality(id: String?) = localities.firstOrNull { it.str("id") == id }
    fun localityByArea(tradeAreaId: String?) = localities.firstOrNull { it.str("tradeAreaId") == tradeAreaId }
    fun unitsOf(localityId: String?) = tradeObjects.filter { it.str("localityId") == localityId }
    fun unit(id: String?) = tradeObjects.firstOrNull { it.str("id") == id }
    fun street(id: String?) = streets.firstOrNull { it.str("id") == id }

    fun price(v: Double) = obj("currency" to currency, "value" to money(v))
    fun enumerable(value: Int, name: String?) = obj("value" to value, "name" to (name ?: value.toString()))
    fun categoryName(n: Int) = seed.o("categoryNames")?.str(n.toString()) ?: "Категория $n"

    fun clientJson(c: Client) = obj(
        "id" to c.id, "clientName" to c.name, "phoneNumber" to c.phone, "dayOfBirthday" to c.day,
        "monthOfBirthday" to c.month, "deviceId" to c.deviceId, "clientBankCard" to null,
    )

    fun issueToken(c: Client): String = (java.util.UUID.randomUUID().toString().replace("-", "")).also { tokens[it] = c.id }

    fun removeClient(c: Client) {
        clients.remove(c.id)
        tokens.values.removeIf { it == c.id }
        addresses.removeIf { it.clientId == c.id }
        orders.removeIf { it.clientId == c.id }
    }

    /** A house is placed along its street: start + (number - 1) * step; text after the number is ignored. */
    fun housePoint(street: JsonObject, house: String): DoubleArray? {
        val n = Regex("^\\s*(\\d+)").find(house)?.groupValues?.get(1)?.toIntOrNull() ?: return null
        if (n < 1) return null
        val s = street.nums("start"); val d = street.nums("step")
        return doubleArrayOf(s[0] + (n - 1) * d[0], s[1] + (n - 1) * d[1])
    }

    /** The sector of [tradeAreaId] whose polygon (outer ring minus holes) holds the point, if any. */
    fun sectorAt(tradeAreaId: String?, p: DoubleArray): JsonObject? = sectors.firstOrNull { s ->
        val rings = s.o("polygon")?.arr("geometry")?.map { ring -> ring.asJsonArray.map { pt -> pt.asJsonArray.let { doubleArrayOf(it[0].asDouble, it[1].asDouble) } } }
        s.str("tradeAreaId") == tradeAreaId && rings != null && rings.isNotEmpty() &&
            inRing(rings[0], p) && rings.drop(1).none { inRing(it, p) }
    }

    private fun inRing(ring: List<DoubleArray>, p: DoubleArray): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]; val b = ring[j]
            if ((a[1] > p[1]) != (b[1] > p[1]) && p[0] < (b[0] - a[0]) * (p[1] - a[1]) / (b[1] - a[1]) + a[0]) inside = !inside
            j = i
        }
        return inside
    }

    /** Checks a street and house of [localityId] and gives the sector that delivers there, or refuses. */
    fun deliverySector(streetId: String?, house: String?, localityId: String? = null): Pair<JsonObject, JsonObject> {
        val street = street(streetId) ?: refuse("StreetNotFound", "Улица не найдена")
        if (localityId != null && street.str("localityId") != localityId) refuse("StreetNotInLocality", "Улица не относится к выбранному городу")
        val point = housePoint(street, house.orEmpty()) ?: refuse("InvalidHouse", "Некорректный номер дома")
        val area = locality(street.str("localityId"))?.str("tradeAreaId")
        val sector = sectorAt(area, point) ?: refuse("AddressOutOfDeliveryZone", "К сожалению, по этому адресу доставка не осуществляется")
        return street to sector
    }

    fun sectorJson(s: JsonObject) = obj(
        "id" to s.str("id"), "name" to s.str("name"), "unitId" to s.str("unitId"),
        "unitName" to unit(s.str("unitId"))?.str("name"), "deliveryPrice" to (s.dbl("deliveryPrice") ?: 0.0),
        "minOrderPrice" to (s.dbl("minOrderPrice") ?: 0.0), "polygon" to s.o("polygon"),
    )

    fun addressText(a: Address): String = buildString {
        append(a.streetName).append(", ").append(a.house)
        a.building?.takeIf { it.isNotBlank() }?.let { append(", корп. ").append(it) }
        a.construction?.takeIf { it.isNotBlank() }?.let { append(", стр. ").append(it) }
        a.apartment?.takeIf { it.isNotBlank() }?.let { append(", кв. ").append(it) }
    }

    fun addressJson(a: Address) = obj(
        "id" to a.id, "streetId" to a.streetId, "localityId" to a.localityId, "streetName" to a.streetName,
        "house" to a.house, "porch" to a.porch, "apartment" to a.apartment, "floor" to a.floor, "intercom" to a.intercom,
        "construction" to a.construction, "building" to a.building, "description" to a.description,
    )

    companion object {
        private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        fun local(t: Instant?): String? = t?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()).format(fmt) }
        fun utc(t: Instant?): String? = t?.let { LocalDateTime.ofInstant(it, ZoneOffset.UTC).format(fmt) }

        /** Reads the app's date text ("2024-05-01T12:00:00.000+03:00" or without offset) as an instant. */
        fun parseDate(s: String?): Instant? {
            if (s.isNullOrBlank()) return null
            return runCatching { java.time.OffsetDateTime.parse(s).toInstant() }.getOrNull()
                ?: runCatching { LocalDateTime.parse(s.take(19)).atZone(ZoneId.systemDefault()).toInstant() }.getOrNull()
        }
    }
}
