/*
 * Drives the app's order flows end to end through Phone, which touches only the screen, against a
 * stub back end whose shared clock offset StubClock.ahead is pushed forward to move an order
 * through its states. Each test first calls start() to reach the main screen and keep the host
 * URL. It then calls placeOrder(), which logs in on screen but places the order by a direct HTTP
 * call with a second login's token. The tests then let time pass on both the back end's clock and
 * the phone's main looper and check texts, the printed request log, toasts and notifications,
 * saving numbered screenshots along the way.
 */
package start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubClock

/** The orders jobs as a person does them: log in, place an order, follow it, rate it, find it again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class OrdersJobsTest {
    /**
     * An empty rule launches no activity itself; the app is opened by the Phone, and the rule only
     * finds and touches Compose nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Building the Phone deletes any default.realm files left in the working directory, so each
     * test starts with an empty app database; screenshots are numbered in order under this
     * directory.
     */
    private val phone = Phone(rule, File("target/start-orders"))
    /** Everything printed so far: the person's SMS inbox and the stand-in's request log. */
    @get:Rule val printed = Printout()

    /**
     * close() closes the activity, stops the back end and clears the host properties. Resetting
     * the offset matters because timePasses only ever adds to it, and the next test would
     * otherwise start with orders already aged.
     */
    @After fun tearDown() {
        phone.close()
        StubClock.ahead = Duration.ZERO
    }

    /** The stand-in's clock moves on by [seconds], as if that much time had passed for the order. */
    private fun timePasses(seconds: Long) { StubClock.ahead = StubClock.ahead.plusSeconds(seconds) }

    /**
     * Keeps the host URL that startToMain returns; placeOrder needs it for its direct calls, so
     * start() must run first.
     */
    private fun start() {
        host = startToMain(phone, 1000)
    }

    /** The phone's own time moves on by [seconds] (timers fire), then the answers arrive. */
    private fun phoneTimePasses(seconds: Long) {
        // Advancing the main looper's clock runs the app's delayed posts, such as refresh timers.
        // waitMs then lets 2000 ms of real time pass in 100 ms steps, so answers from the back
        // end's thread arrive and the Compose clock follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        phone.waitMs(2000)
    }

    /**
     * Holds the value set by start(); reading it before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: String

    /**
     * Logs in through the app, fills the name prompt, and has the client's order of one "Сет Дуэт" for pickup
     * placed on the stand-in with the client's token (the app's own order placement is another job); the order
     * appears once the main screen refreshes its active orders. Returns the order's id.
     */
    private fun placeOrder(): String {
        // The same number is used for the second login below, so both sessions belong to one
        // client and the order shows on this phone.
        logInThroughProfile(phone, printed, "9001234567")
        giveName(phone, "Анна")
        phone.tap("Меню")
        val token = logInFromAnotherPhone(phone, printed, host, "9001234567")
        val created = callStandIn(host, "POST", "api/v10/order", """{"type":2,"localityId":"loc-msk","unitId":"unit-msk-1","items":[{"productId":"p-set-duo"}],"paymentType":1}""", token)
        // Takes the first "id":"…" value in the response body, made of word characters and
        // hyphens; a body without one fails the test with a NullPointerException at !!.
        val id = Regex("\"id\":\"([\\w-]+)\"").find(created)!!.groupValues[1]
        // Forty seconds of phone time let the main screen's refresh run and pick up the new order.
        phoneTimePasses(40)
        return id
    }

    /** Opens the active order from the main screen's overlay: a tap expands it, a second opens its tracking. */
    private fun openActiveOrder() {
        expandActiveOrder()
        openTracking()
    }

    private fun expandActiveOrder() {
        // The tests rely on the first placed order showing number 1001.
        assertTrue("no active order on the main screen", phone.waitForText("1001", 10_000))
        phone.tap("1001")
    }

    private fun openTracking() {
        // Phone.tap tries an exact text match first, then a substring match, and clicks the first
        // node found.
        phone.tap("№ 1001")
        assertTrue("the active order did not open its tracking", phone.waitForText("# 1001", 10_000))
    }

    @Test fun activeOrderOnTheMainScreenIsRefreshedAndOpensItsTracking() {
        start()
        placeOrder()
        expandActiveOrder()
        assertTrue("the order did not expand", phone.waitForText("Заказ принят", 5_000))
        // The back end's clock moves 70 s so the order changes state there, and the phone's 40 s
        // below let the screen poll it again.
        timePasses(70)
        phoneTimePasses(40)
        assertTrue("the active order was not refreshed", phone.waitForText("Готовим заказ", 5_000))
        phone.shot("active-order")
        openTracking()
    }

    @Test fun trackingFollowsTheOrderStatesShowsItsCompositionAndLeadsBackToTheMenu() {
        start()
        placeOrder()
        openActiveOrder()
        assertTrue("no composition", phone.waitForText("Сет Дуэт"))
        assertTrue("the waiting state shows nothing", phone.waitForText("Скоро всё будет готово", 5_000))
        phone.shot("tracking-waiting")
        timePasses(70)
        phoneTimePasses(40)
        assertTrue("not cooking", phone.waitForText("Готовим в прямом эфире", 5_000))
        phone.shot("tracking-cooking")
        // The offset now totals 190 s, which is enough for the third state checked below.
        timePasses(120)
        phoneTimePasses(40)
        assertTrue("not waiting in the restaurant", phone.waitForText("Заказ ждёт вас в ресторане", 5_000))
        phone.shot("tracking-in-restaurant")
        phone.back()
        assertTrue("not back at the menu", phone.waitForText("Меню", 10_000))
        phone.shot("back-at-menu")
    }

    /** Taps the [star]-th star under [question]: the stars show no text, so they are the nearest row of clickable nodes below it. */
    private fun tapStar(question: String, star: Int) {
        // single() fails the test unless exactly one node shows the question.
        val q = rule.onAllNodes(hasText(question)).fetchSemanticsNodes().single().boundsInRoot
        val clickable = rule.onAllNodes(hasClickAction())
        // withIndex keeps each node's position in the clickable collection, so the chosen star can
        // be clicked back through clickable[index]; only nodes starting at or below the question's
        // bottom edge are kept.
        val below = clickable.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top >= q.bottom }
        // The topmost of those nodes sets the row; with none below, rowTop is null, the row is
        // empty and the count assertion fails.
        val rowTop = below.minOfOrNull { it.value.boundsInRoot.top }
        // Stars must share exactly the same top. Sorting by left edge puts star 1 leftmost, so
        // star 4 is row[3].
        val row = below.filter { it.value.boundsInRoot.top == rowTop }.sortedBy { it.value.boundsInRoot.left }
        assertEquals("no row of five stars under \"$question\"", 5, row.size)
        clickable[row[star - 1].index].performClick()
        phone.waitMs(100)
    }

    @Test fun aFinishedOrderIsRatedWithTheStandInsQuestionsAndNotSentWithoutAScore() {
        start()
        placeOrder()
        openActiveOrder()
        // Four hundred seconds ahead takes the order past the tracked states to finished, which
        // offers the rating.
        timePasses(400)
        phoneTimePasses(40)
        assertTrue("the finished order offers no rating", phone.waitForText("Оценить заказ", 5_000))
        phone.tap("Оценить заказ")
        assertTrue("the stand-in's questions did not show", phone.waitForText("Вкус блюд", 10_000))
        assertTrue(phone.texts().containsAll(listOf("Скорость", "Вежливость персонала")))
        // A null field name types into the first text field on screen, here the comment box.
        phone.type(null, "Очень вкусно")
        phone.tap("Отправить")
        assertEquals("Заполните все поля с рейтингом", ShadowToast.getTextOfLatestToast())
        // The printed log must hold no request to the rating endpoint yet, because the app refused
        // the form locally with the toast above.
        assertFalse("a rating without a score was sent", "/api/v2/order/saveorderrating" in printed.toString())
        tapStar("Вкус блюд", 5)
        tapStar("Скорость", 4)
        tapStar("Вежливость персонала", 5)
        phone.shot("rating-filled")
        phone.tap("Отправить")
        // Allows 1500 ms of real time for the rating request to reach the back end and be logged.
        phone.waitMs(1500)
        assertTrue("the rating was not saved on the stand-in", "Rating saved for order 1001: 1=5, 2=4, 3=5; comment: Очень вкусно" in printed.toString())
        phoneTimePasses(40)
        assertTrue("the rated order still offers a rating", phone.waitForText("Сейчас повар проверяет качество заказа", 5_000))
        assertFalse(phone.texts().contains("Оценить заказ"))
        phone.shot("rated")
    }

    @Test fun historyListsTheFinishedOrderAndRepeatPutsItsItemsBackInTheCart() {
        start()
        placeOrder()
        // Only the back end's clock moves; the history is fetched when its screen opens, so no
        // phone time is needed here.
        timePasses(400)
        phone.tap("Профиль")
        phone.tap("История заказов")
        assertTrue("the finished order is not in the history", phone.waitForText("# 1001", 10_000))
        phone.shot("history")
        phone.tap("Повторить")
        // Back from the history, so that the cart tab is reachable.
        phone.back()
        phone.tap("Корзина")
        assertTrue("the repeated order's items are not in the cart", phone.waitForText("Сет Дуэт", 10_000))
        phone.shot("repeated-cart")
    }

    @Test fun theOrdersHttpsLinkOpensItsTracking() {
        start()
        val id = placeOrder()
        // The link carries the id returned by placeOrder. Delivery calls onNewIntent on the
        // running activity, so the app must already be open.
        phone.systemDeliversViewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/tracking/$id/false/false")))
        assertTrue("the link did not open the order's tracking", phone.waitForText("# 1001", 10_000))
        phone.shot("deep-link")
    }

    @Test fun aPushShowsTheNotificationWhoseTapOpensTheOrderAndTheTokenReachesTheStandIn() {
        start()
        val id = placeOrder()
        // The system starts the service the manifest names for Firebase messages and hands it the token and the message.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Finds the services in this package that take the messaging action; single() requires
        // exactly one.
        val info = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
        service.onNewToken("push-token-1")
        phone.waitMs(1500)
        // The token counts as delivered only once the request log shows that endpoint answered
        // 200.
        assertTrue("the push token did not reach the stand-in", "POST /api/v3/clients/changeclientdeviceid -> 200" in printed.toString())
        // The message's data holds one "yamp" entry: a JSON object with the notification's title
        // and text and the order's id and event type.
        val yamp = """{"b":false,"d":{"title":"Заказ № 1001","text":"Заказ готов"},"c":{"orderId":"$id","eventType":1}}"""
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m1").addData("yamp", yamp).build()
        service.onMessageReceived(message)
        // The notification manager's shadow lists every notification posted; single() below
        // requires exactly one.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Заказ № 1001", shown.single().extras.getString("android.title"))
        // savedIntent is the intent the notification's PendingIntent would fire.
        // systemDeliversViewIntent rejects anything but ACTION_VIEW, so the notification must
        // carry a view intent.
        phone.systemDeliversViewIntent(shadowOf(shown.single().contentIntent).savedIntent)
        assertTrue("the notification did not open the order's tracking", phone.waitForText("# 1001", 10_000))
        phone.shot("push")
    }
}
