package start

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource

// The person who holds the phone: reads the SMS from what is printed, chooses the city, logs in,
// gives a name, and (as another phone of the same client) talks to the stand-in in plain HTTP.

/**
 * What is printed while a test runs (the stand-in's SMS codes and request log), read as a person reads the SMS.
 * A rule (`@get:Rule val printed = Printout()`): it keeps what each test prints, and passes it on to the console.
 */
class Printout : ExternalResource() {
    private var realOut: PrintStream = System.out
    private val kept = ByteArrayOutputStream()

    override fun before() {
        realOut = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { synchronized(kept) { kept.write(b) }; realOut.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) { synchronized(kept) { kept.write(b, off, len) }; realOut.write(b, off, len) }
        }, true, "UTF-8"))
    }

    override fun after() = System.setOut(realOut)

    override fun toString(): String { System.out.flush(); return synchronized(kept) { kept.toString("UTF-8") } }

    fun smsCodes(number: String) = Regex("SMS code for \\+7$number: (\\d+)").findAll(toString()).map { it.groupValues[1] }.toList()

    /** The [count]-th SMS code sent to +7[number], waited for up to 15 s. */
    fun waitForSms(phone: Phone, number: String, count: Int): String? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            smsCodes(number).getOrNull(count - 1)?.let { return it }
            phone.waitMs(100)
        }
        return null
    }
}

/** On the city choice the app shows after its start: Moscow, then the main screen, given [settleMs] to settle. */
internal fun chooseMoscow(phone: Phone, settleMs: Long) {
    assertTrue(phone.waitForText("Москва"))
    phone.tap("Москва")
    phone.tap("Выбрать")
    assertTrue("the main screen never showed the menu", phone.waitForText("Меню", 30_000))
    phone.waitMs(settleMs)
}

/** From the start to the main screen: the stand-in up, the app opened from its icon, Moscow chosen. Gives the stand-in's host. */
internal fun startToMain(phone: Phone, settleMs: Long): String {
    val host = phone.startBackend()
    phone.launch()
    chooseMoscow(phone, settleMs)
    return host
}

/** On the log-in screen: the phone number, "Войти", and the code of the SMS that this sends. */
internal fun logInWithSmsCode(phone: Phone, printed: Printout, number: String) {
    phone.type(null, number)
    val sent = printed.smsCodes(number).size
    phone.tap("Войти")
    val code = printed.waitForSms(phone, number, sent + 1)
    assertNotNull("no SMS code was sent for +7$number", code)
    assertTrue(phone.waitForText("Введите код из СМС"))
    phone.type(null, code!!)
}

/** From the profile tab's log-in banner: phone number, captcha (passes at once), the SMS code. */
internal fun logInThroughProfile(phone: Phone, printed: Printout, number: String) {
    phone.tap("Профиль")
    assertTrue(phone.waitForText("Зарегистрироваться"))
    phone.tap("Зарегистрироваться")
    assertTrue(phone.waitForText("Ваш номер телефона"))
    logInWithSmsCode(phone, printed, number)
    assertTrue("the log-in did not end on the profile", phone.waitForText("История заказов"))
    phone.waitMs(500)
}

/** The first log-in's name prompt: [name] typed and confirmed; waits (up to 10 s) for the prompt to go. */
internal fun giveName(phone: Phone, name: String) {
    assertTrue("no name prompt after the first log-in", phone.waitForText("Давайте знакомиться"))
    phone.type(null, name)
    phone.tap("Подтвердить")
    repeat(100) { if ("Давайте знакомиться" in phone.texts()) phone.waitMs(100) }
}

/** A call to the stand-in's HTTP API at [host], as the client whose [token] it is. */
internal fun callStandIn(host: String, method: String, path: String, body: String? = null, token: String? = null): String {
    val c = java.net.URL(host + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    token?.let { c.setRequestProperty("Token", it) }
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
}

/** Another phone of the client's logs in by plain HTTP to the stand-in (captcha, SMS code); returns its token. */
internal fun logInFromAnotherPhone(phone: Phone, printed: Printout, host: String, number: String): String {
    val sent = printed.smsCodes(number).size
    callStandIn(host, "POST", "api/v4/auth/hcaptcha/register", "{\"phoneNumber\":\"+7$number\",\"token\":\"other-phone\"}")
    val code = printed.waitForSms(phone, number, sent + 1)!!
    val auth = com.google.gson.JsonParser.parseString(callStandIn(host, "GET", "api/v3/auth/verifysecuritycode?phoneNumber=%2B7$number&code=$code"))
    return auth.asJsonObject["Data"].asJsonObject["token"].asString
}
