// Back-end stand-in for tests: the HTTP server and its one route table. Start: java -cp <stub classes>:<gson-2.11.jar>:<kotlin-stdlib.jar> stubs.backend.MainKt [port] [seedPath]
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A plain HTTP server on 127.0.0.1 that answers the app's main API and its payment API from one port.
 * Paths are matched from their "/api/" part on, so a base URL with a path prefix works for either host.
 */
class StubBackend(private val seedPath: String = "stubs/backend/seed.json") {
    private enum class Auth { NONE, OPTIONAL, REQUIRED }

    private class Route(val method: String, pattern: String, val auth: Auth, val handler: World.(Req) -> Reply) {
        val parts = pattern.trim('/').split('/')
    }

    private val routes = listOf(
        // AuthApi
        Route("GET", "/api/v3/auth/getclientbytoken", Auth.NONE) { clientByToken(it) },
        Route("POST", "/api/v3/auth/logout", Auth.REQUIRED) { logout(it) },
        Route("GET", "/api/v3/auth/verifysecuritycode", Auth.NONE) { verifyCode(it) },
        // ClientApi
        Route("POST", "/api/v4/auth/hcaptcha/register", Auth.NONE) { register(it) },
        Route("POST", "/api/v2/clients/addClientFavoriteProduct", Auth.REQUIRED) { addFavourite(it) },
        Route("POST", "/api/v2/clients/removeClientFavoriteProduct", Auth.REQUIRED) { removeFavourite(it) },
        Route("GET", "/api/v2/clients/getclientfavoriteproducts", Auth.REQUIRED) { favourites(it) },
        Route("GET", "/api/v2/contacts/getcontactsinfo", Auth.NONE) { contacts(it) },
        Route("POST", "/api/v4/clients/removeclient", Auth.REQUIRED) { removeAccount(it) },
        Route("POST", "/api/v2/clients/save", Auth.REQUIRED) { saveClient(it) },
        // NotificationApi
        Route("POST", "/api/v3/clients/changeclientdeviceid", Auth.REQUIRED) { pushToken(it) },
        // AddressesApi
        Route("GET", "/api/v2/delivery/checkdeliverypossibility", Auth.NONE) { checkDelivery(it) },
        Route("GET", "/api/v4/clients/getclientaddresses", Auth.REQUIRED) { clientAddresses(it) },
        Route("GET", "/api/v2/delivery/getdeliverydata", Auth.NONE) { deliveryData(it) },
        Route("GET", "/api/v5/localities/getlocalities", Auth.NONE) { localitiesList(it) },
        Route("GET", "/api/v4/delivery/getstreets", Auth.NONE) { streetsList(it) },
        Route("GET", "/api/v5/delivery/gettradeobjectsbylocalityid", Auth.NONE) { tradeObjectsList(it) },
        Route("GET", "/api/v2/clients/setclientaddressisnotsearchable", Auth.REQUIRED) { hideAddress(it) },
        // MenuApi
        Route("GET", "/api/v7/menu/{menuType}/{localityId}", Auth.OPTIONAL) { menu(it) },
        Route("GET", "/api/v2/promotion/stories/{localityId}", Auth.NONE) { stories(it) },
        // CartApi
        Route("POST", "/api/v10/order/calculate", Auth.OPTIONAL) { calculateCart(it) },
        Route("GET", "/api/v3/order/checkpromocode", Auth.OPTIONAL) { checkPromocode(it) },
        Route("POST", "/api/v10/order/validateorder", Auth.REQUIRED) { validateOrder(it) },
        Route("POST", "/api/v10/order", Auth.REQUIRED) { createOrder(it) },
        // OrdersApi
        Route("GET", "/api/v7/order/getactiveclientorders", Auth.REQUIRED) { activeOrders(it) },
        Route("GET", "/api/v2/contacts/getbonusactions", Auth.NONE) { bonusActions(it) },
        Route("GET", "/api/v6/order/getorderhistory", Auth.REQUIRED) { history(it) },
        Route("GET", "/api/v6/order/getorderdetails/{orderId}", Auth.REQUIRED) { orderDetails(it) },
        Route("GET", "/api/v2/order/getorderratingquestions", Auth.REQUIRED) { ratingQuestions(it) },
        Route("POST", "/api/v2/order/saveorderrating", Auth.REQUIRED) { saveRating(it) },
        // AcquiringApi (payment host): plain JSON, no envelope
        Route("GET", "/api/v2/sberbankPayments/getBindings", Auth.NONE) { bindings(it) },
        Route("GET", "/api/v2/available", Auth.NONE) { onlineAvailable(it) },
        Route("GET", "/api/v3/available", Auth.NONE) { paymentVariants(it) },
        // the bank page that online orders are sent to
        Route("GET", "/bank/pay", Auth.NONE) { bankPage(it) },
        // the pictures the seed names as {base}img/...
        Route("GET", "/img/{name}", Auth.NONE) { image(File(File(seedPath).absoluteFile.parentFile, "img"), it) },
    )

    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private lateinit var world: World
    private var port = 0

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Binds 127.0.0.1 ([port] 0 picks a free one), loads the seed afresh and returns the bound port. */
    fun start(port: Int = 0): Int {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        this.port = s.address.port
        world = World(File(seedPath).readText(), baseUrl)
        s.createContext("/") { ex -> try { respond(ex, handle(ex)) } finally { ex.close() } }
        pool = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.start()
        server = s
        return this.port
    }

    fun stop() {
        server?.stop(0); pool?.shutdownNow()
        server = null; pool = null
    }

    private fun handle(ex: HttpExchange): Reply = try {
        val path = normalize(ex.requestURI.rawPath)
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val candidates = routes.filter { r -> r.parts.size == segments.size && r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it].equals(segments[it], true) } }
        val route = candidates.firstOrNull { it.method == ex.requestMethod }
        when {
            candidates.isEmpty() -> failure(404, "NotFound", "Нет такого адреса: $path")
            route == null -> failure(405, "MethodNotAllowed", "Метод ${ex.requestMethod} не поддерживается для $path")
            else -> {
                val req = Req(
                    ex.requestMethod, path,
                    route.parts.indices.filter { route.parts[it].startsWith("{") }.associate { route.parts[it].trim('{', '}') to segments[it] },
                    parseQuery(ex.requestURI.rawQuery),
                    ex.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() },
                    ex.requestBody.readBytes().toString(Charsets.UTF_8),
                )
                synchronized(this) { dispatch(route, req) }
            }
        }
    } catch (e: Refusal) {
        failure(e.status, e.code, e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        failure(500, "InternalError", "Внутренняя ошибка сервера: ${e.message}")
    }

    private fun dispatch(route: Route, req: Req): Reply {
        val token = req.headers.entries.firstOrNull { it.key.equals("Token", true) }?.value?.trim()?.takeIf { it.isNotEmpty() }
        val client = token?.let { world.tokens[it] }?.let { world.clients[it] }
        if (route.auth == Auth.REQUIRED && client == null)
            return failure(401, "Unauthorized", if (token == null) "Требуется авторизация" else "Сессия недействительна, войдите заново")
        if (route.auth != Auth.NONE) { req.client = client; req.token = token }
        return try { route.handler(world, req) } catch (e: Refusal) { failure(e.status, e.code, e.message) }
    }

    private fun respond(ex: HttpExchange, reply: Reply) {
        val bytes = reply.bytes
        ex.responseHeaders.set("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        println("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
    }

    private companion object {
        /** Drops a base-path prefix before "/api/" (or "/bank/"), doubled slashes and a trailing slash. */
        fun normalize(raw: String): String {
            val p = raw.replace(Regex("/{2,}"), "/")
            val i = listOf("/api/", "/bank/").map { p.indexOf(it) }.filter { it >= 0 }.minOrNull() ?: 0
            return p.substring(i).trimEnd('/').ifEmpty { "/" }
        }

        /** '+' stays a plus (OkHttp sends spaces as %20), so "+7..." phone numbers survive. */
        fun parseQuery(q: String?): Map<String, String> = q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('='); val v = it.substringAfter('=', "")
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v.replace("+", "%2B"), Charsets.UTF_8)
        }
    }
}
