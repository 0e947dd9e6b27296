// Back-end stand-in for tests: request/reply plumbing and JSON helpers. Start: java -cp <stub classes>:<gson-2.11.jar>:<kotlin-stdlib.jar> stubs.backend.MainKt [port] [seedPath]
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** One incoming request after routing: path parameters, decoded query, headers, raw body, caller. */
internal class Req(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
) {
    var client: Client? = null
    var token: String? = null

    fun q(name: String): String? = query.entries.firstOrNull { it.key.equals(name, true) }?.value
    fun need(name: String): String = q(name) ?: throw Refusal(400, "MissingParameter", "Не передан параметр $name")
    fun p(name: String): String = pathParams.getValue(name)
    fun json(): JsonObject = try {
        JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) { null } ?: throw Refusal(400, "BadBody", "Тело запроса должно быть JSON-объектом")
    val me: Client get() = client!!
}

/** What a handler answers: status, content type and body text (or, for a file, its bytes). */
internal class Reply(val status: Int, val body: String, val type: String = "application/json; charset=utf-8", val bytes: ByteArray = body.toByteArray(Charsets.UTF_8))

/** A rule refused the request: turned into the envelope with IsSuccess=false (status 200) or a 4xx status. */
internal class Refusal(val status: Int, val code: String, override val message: String) : Exception(message)

internal fun refuse(code: String, message: String): Nothing = throw Refusal(200, code, message)

/** The HttpResponseResult envelope the app reads: IsSuccess, IsFailed, Data, Errors[{code, message}]. */
internal fun envelope(data: Any?, errors: List<Pair<String, String>> = emptyList()): JsonObject = obj(
    "IsSuccess" to errors.isEmpty(),
    "IsFailed" to errors.isNotEmpty(),
    "Data" to data,
    "Errors" to errors.map { (code, message) -> obj("code" to code, "message" to message) },
)

internal fun ok(data: Any? = null) = Reply(200, gson.toJson(envelope(data)))
internal fun raw(data: Any?) = Reply(200, gson.toJson(json(data)))
internal fun failure(status: Int, code: String, message: String) =
    Reply(status, gson.toJson(envelope(null, listOf(code to message))))

/** Converts Kotlin values (null, primitives, lists, maps, JsonElement) into a JsonElement. */
internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> gson.toJsonTree(v)
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

internal fun money(v: Double): Double = Math.round(v * 100) / 100.0

// Lenient readers for seed and request objects.
internal fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.int(k: String): Int? = str(k)?.trim()?.toDoubleOrNull()?.toInt()
internal fun JsonObject.dbl(k: String): Double? = str(k)?.trim()?.toDoubleOrNull()
internal fun JsonObject.bool(k: String): Boolean = str(k)?.toBoolean() ?: false
internal fun JsonObject.arr(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
internal fun JsonObject.objs(k: String): List<JsonObject> = arr(k).filter { it.isJsonObject }.map { it.asJsonObject }
internal fun JsonObject.strs(k: String): List<String> = arr(k).filter { it.isJsonPrimitive }.map { it.asString }
internal fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.nums(k: String): List<Double> = arr(k).map { it.asDouble }

internal fun html(title: String, text: String, status: Int = 200) = Reply(
    status,
    "<!DOCTYPE html><html lang=\"ru\"><head><meta charset=\"utf-8\"><title>$title</title></head>" +
        "<body><h1>$title</h1><p>$text</p></body></html>",
    "text/html; charset=utf-8",
)
