package start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CartJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val phone = Phone(rule, File("target/start-cart"))

    @After fun tearDown() = phone.close()

    private fun toMain() {
        phone.startBackend()
        phone.launch()
        assertTrue(phone.waitForText("Москва"))
        phone.tap("Москва")
        phone.tap("Выбрать")
        assertTrue("the main screen never showed the menu", phone.waitForText("Меню", 30_000))
        phone.waitMs(1500)
    }

    /** Taps the unlabelled button that sits to the right of the node showing [text] (an icon button beside it). */
    private fun tapButtonRightOf(text: String) {
        val anchor = (rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes() + rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes()).firstOrNull()
            ?: error("nothing on screen shows \"$text\"")
        val a = anchor.boundsInRoot
        val button = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left >= a.right - 1 && it.boundsInRoot.top < a.bottom && it.boundsInRoot.bottom > a.top }
            .minByOrNull { it.boundsInRoot.left } ?: error("no button right of \"$text\"")
        rule.onNode(SemanticsMatcher("node ${button.id}") { it.id == button.id }).performClick()
        phone.waitMs(300)
    }

    private val out = java.io.ByteArrayOutputStream()
    private fun captureOut() {
        val orig = System.out
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { orig.write(b); synchronized(out) { out.write(b) } }
            override fun write(b: ByteArray, off: Int, len: Int) { orig.write(b, off, len); synchronized(out) { out.write(b, off, len) } }
        }, true))
    }
    private fun smsCode(phone: String): String? =
        Regex("SMS code for \\+7$phone: (\\d+)").findAll(synchronized(out) { out.toString("UTF-8") }).lastOrNull()?.groupValues?.get(1)

    private fun login(number: String) {
        phone.type(null, number)
        phone.tap("Войти")
        assertTrue(phone.waitForText("Введите код из СМС"))
        phone.type(null, smsCode(number)!!)
        phone.waitMs(2000)
    }

    /** From the start: the set "Сет Дуэт" (700 ₽ in the stand-in's delivery menu) added from the menu, then the cart tab. */
    private fun toCartWithTheSet() {
        toMain()
        waitFor("Сет Дуэт")
        phone.tap("Сет Дуэт")
        waitFor("В корзину")
        phone.tap("В корзину")
        phone.waitMs(500)
        phone.tap("Корзина")
        assertTrue("the cart never showed the set", phone.waitForText("1 товар на 700 ₽"))
    }

    private fun waitFor(text: String) = assertTrue("never shown: \"$text\"; screen: ${phone.texts()}", phone.waitForText(text, 10_000))

    @Test fun cartQuantitiesAndRecommendationsFollowTheStandInSumAndTheCartClears() {
        toCartWithTheSet()
        phone.tap("+")
        waitFor("на 1400 ₽")
        phone.tap("-")
        waitFor("на 700 ₽")
        // a recommendation ("Добавить к заказу"): soy sauce, 30 ₽
        phone.tap("+ 30 ₽")
        waitFor("2 товара на 730 ₽")
        assertTrue("Соевый соус" in phone.texts())
        phone.shot("cart-with-soy")
        tapButtonRightOf("товара на")
        waitFor("Удалить все товары из корзины?")
        phone.tap("Удалить")
        waitFor("Ваша корзина пуста")
        phone.shot("cart-cleared")
    }

    @Test fun promoCodeAppliesWithTheStandInDiscountRemovesAndAnUnknownOneIsRefused() {
        captureOut()
        toCartWithTheSet()
        phone.tap("Оформить заказ")
        login("9001234567")
        waitFor("Enter Promo Code")
        phone.type("Enter Promo Code", "SALE10")
        tapButtonRightOf("SALE10")
        waitFor("-70 ₽")
        waitFor("1 товар на 630 ₽")
        phone.shot("promo-applied")
        tapButtonRightOf("SALE10")
        waitFor("1 товар на 700 ₽")
        waitFor("Enter Promo Code")
        phone.type("Enter Promo Code", "NOPE")
        tapButtonRightOf("NOPE")
        // the stand-in refuses it; the program shows the refusal and applies no discount
        waitFor("Промокод не найден")
        phone.shot("promo-unknown")
        assertTrue("1 товар на 700 ₽" in phone.texts())
    }

    private fun loggedInCartWithTheSet(number: String) {
        captureOut()
        toCartWithTheSet()
        phone.tap("Оформить заказ")
        login(number)
        waitFor("Enter Promo Code")
    }

    private fun standInLog() = synchronized(out) { out.toString("UTF-8") }

    @Test fun restaurantIsChosenAndARestaurantOrderIsCreatedOnTheStandIn() {
        loggedInCartWithTheSet("9001234569")
        phone.tap("Оформить заказ")
        phone.tap("Ресторан")
        waitFor("В ресторане")
        // J14: the restaurant is chosen from the stand-in's list of Moscow restaurants
        phone.tap("Выберите ресторан")
        waitFor("Москва, Арбат, 5")
        phone.tap("Москва, Тверская улица, 10")
        phone.tap("Выбрать")
        waitFor("В ресторане")
        assertTrue("Москва, Тверская улица, 10" in phone.texts())
        // J19: to go, as soon as possible, paid by card on receipt (the payment the screen offers first)
        phone.tap("С собой")
        assertTrue("Картой при получении" in phone.texts())
        phone.shot("restaurant-order")
        phone.tap("Оформить заказ")
        phone.waitMs(2000)
        phone.shot("restaurant-order-placed")
        assertTrue("no order created on the stand-in", Regex("POST /api/v10/order -> 200").containsMatchIn(standInLog()))
        // the program moves on to tracking that order: the stand-in's first order number, the restaurant, the sum
        waitFor("# 1001")
        assertTrue(phone.texts().containsAll(listOf("Москва, Тверская улица, 10", "Картой при получении", "680 ₽")))
    }
}
