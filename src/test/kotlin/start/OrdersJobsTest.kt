package start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubClock

/** The orders jobs as a person does them: log in, place an order, follow it, rate it, find it again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class OrdersJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val phone = Phone(rule, File("target/start-orders"))
    private val printedBytes = ByteArrayOutputStream()
    private val stdout = System.out

    @After fun tearDown() {
        phone.close()
        System.setOut(stdout)
        StubClock.ahead = Duration.ZERO
    }

    /** Everything printed so far: the person's SMS inbox and the stand-in's request log. */
    private fun printed(): String { System.out.flush(); return printedBytes.toString(Charsets.UTF_8) }

    /** The stand-in's clock moves on by [seconds], as if that much time had passed for the order. */
    private fun timePasses(seconds: Long) { StubClock.ahead = StubClock.ahead.plusSeconds(seconds) }

    private fun start() {
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { printedBytes.write(b); stdout.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) { printedBytes.write(b, off, len); stdout.write(b, off, len) }
        }, true, "UTF-8"))
        host = phone.startBackend()
        phone.launch()
        assertTrue(phone.waitForText("Москва"))
        phone.tap("Москва")
        phone.tap("Выбрать")
        assertTrue("no menu", phone.waitForText("Меню", 30_000))
        phone.waitMs(1000)
    }

    /** Logs in through the profile with a phone number and the SMS code the stand-in prints. */
    private fun logIn(number: String = "9001234567") {
        phone.tap("Профиль")
        phone.tap("Зарегистрироваться")
        phone.type(null, number)
        phone.tap("Войти")
        val code = Regex("SMS code for \\+7$number: (\\d+)").let { re ->
            var found: String? = null
            repeat(50) { if (found == null) { found = re.findAll(printed()).lastOrNull()?.groupValues?.get(1); if (found == null) phone.waitMs(100) } }
            found
        }
        assertNotNull("no SMS code was sent", code)
        phone.type(null, code!!)
        phone.waitMs(2000)
        phone.shot("logged-in")
    }

    /** The phone's own time moves on by [seconds] (timers fire), then the answers arrive. */
    private fun phoneTimePasses(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        phone.waitMs(2000)
    }

    private lateinit var host: String

    /** A call to the stand-in's HTTP API, as the client whose [token] it is. */
    private fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = java.net.URL(host + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Token", it) }
        if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(body.toByteArray()) } }
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * Logs in through the app, fills the name prompt, and has the client's order of one "Сет Дуэт" for pickup
     * placed on the stand-in with the client's token (the app's own order placement is another job); the order
     * appears once the main screen refreshes its active orders. Returns the order's id.
     */
    private fun placeOrder(): String {
        logIn()
        phone.type(null, "Анна")
        phone.tap("Подтвердить")
        repeat(100) { if ("Давайте знакомиться" in phone.texts()) phone.waitMs(100) }
        phone.tap("Меню")
        call("POST", "api/v4/auth/hcaptcha/register", """{"phoneNumber":"+79001234567","token":"captcha"}""")
        val code = Regex("SMS code for \\+79001234567: (\\d+)").findAll(printed()).last().groupValues[1]
        val token = Regex("\"token\":\"(\\w+)\"").find(call("GET", "api/v3/auth/verifysecuritycode?phoneNumber=%2B79001234567&code=$code"))!!.groupValues[1]
        val created = call("POST", "api/v10/order", """{"type":2,"localityId":"loc-msk","unitId":"unit-msk-1","items":[{"productId":"p-set-duo"}],"paymentType":1}""", token)
        val id = Regex("\"id\":\"([\\w-]+)\"").find(created)!!.groupValues[1]
        phoneTimePasses(40)
        return id
    }

    /** Opens the active order from the main screen's overlay: a tap expands it, a second opens its tracking. */
    private fun openActiveOrder() {
        assertTrue("no active order on the main screen", phone.waitForText("1001", 10_000))
        phone.tap("1001")
        phone.tap("№ 1001")
        assertTrue("the active order did not open its tracking", phone.waitForText("# 1001", 10_000))
    }

    @Test fun activeOrderOnTheMainScreenIsRefreshedAndOpensItsTracking() {
        start()
        placeOrder()
        assertTrue("no active order on the main screen", phone.waitForText("1001", 10_000))
        phone.tap("1001")
        assertTrue("the order did not expand", phone.waitForText("Заказ принят", 5_000))
        timePasses(70)
        phoneTimePasses(40)
        assertTrue("the active order was not refreshed", phone.waitForText("Готовим заказ", 5_000))
        phone.shot("active-order")
        phone.tap("№ 1001")
        assertTrue("the active order did not open its tracking", phone.waitForText("# 1001", 10_000))
    }

    @Test fun trackingFollowsTheOrderStatesShowsItsCompositionAndLeadsBackToTheMenu() {
        start()
        placeOrder()
        openActiveOrder()
        assertTrue("no composition", phone.waitForText("Сет Дуэт"))
        timePasses(70)
        phoneTimePasses(40)
        assertTrue("not cooking", phone.waitForText("Готовим в прямом эфире", 5_000))
        phone.shot("tracking-cooking")
        phone.back()
        assertTrue("not back at the menu", phone.waitForText("Меню", 10_000))
        phone.shot("back-at-menu")
    }

    @Test fun historyListsTheFinishedOrderAndRepeatPutsItsItemsBackInTheCart() {
        start()
        placeOrder()
        timePasses(400)
        phone.tap("Профиль")
        phone.tap("История заказов")
        assertTrue("the finished order is not in the history", phone.waitForText("# 1001", 10_000))
        phone.shot("history")
        phone.tap("Повторить")
        phone.back()
        phone.tap("Корзина")
        assertTrue("the repeated order's items are not in the cart", phone.waitForText("Сет Дуэт", 10_000))
        phone.shot("repeated-cart")
    }

    @Test fun theOrdersHttpsLinkOpensItsTracking() {
        start()
        val id = placeOrder()
        phone.systemDeliversViewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/tracking/$id/false/false")))
        assertTrue("the link did not open the order's tracking", phone.waitForText("# 1001", 10_000))
        phone.shot("deep-link")
    }

    @Test fun aPushShowsTheNotificationWhoseTapOpensTheOrderAndTheTokenReachesTheStandIn() {
        start()
        val id = placeOrder()
        // The system starts the service the manifest names for Firebase messages and hands it the token and the message.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val info = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
        service.onNewToken("push-token-1")
        phone.waitMs(1500)
        assertTrue("the push token did not reach the stand-in", "POST /api/v3/clients/changeclientdeviceid -> 200" in printed())
        val yamp = """{"b":false,"d":{"title":"Заказ № 1001","text":"Заказ готов"},"c":{"orderId":"$id","eventType":1}}"""
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m1").addData("yamp", yamp).build()
        service.onMessageReceived(message)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Заказ № 1001", shown.single().extras.getString("android.title"))
        phone.systemDeliversViewIntent(shadowOf(shown.single().contentIntent).savedIntent)
        assertTrue("the notification did not open the order's tracking", phone.waitForText("# 1001", 10_000))
        phone.shot("push")
    }
}
