package start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** What the stand-in prints: the SMS codes and its request log. */
    @get:Rule val printed = Printout()

    @After fun tearDown() = phone.close()

    /**
     * Taps the unlabelled button (an icon) to the right of the node showing [text], [below] it, or
     * anywhere [onItsLine] (a top bar's back arrow under its title). Of several there (a sheet may
     * lie over the screen), the one laid out nearest that text: sharing the most enclosing nodes.
     */
    private fun tapButtonBeside(text: String, below: Boolean = false, onItsLine: Boolean = false) {
        val anchor = listOf(false, true).flatMap { sub -> rule.onAllNodes(hasText(text, substring = sub), useUnmergedTree = true).fetchSemanticsNodes().sortedBy { it.boundsInRoot.top } }.firstOrNull()
            ?: error("nothing on screen shows \"$text\"")
        val a = anchor.boundsInRoot
        fun SemanticsNode.lineage() = generateSequence(this) { it.parent }.map { it.id }.toSet()
        val button = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { val b = it.boundsInRoot; if (below) b.top >= a.bottom - 1 && b.left < a.right && b.right > a.left else (onItsLine || b.left >= a.right - 1) && b.top < a.bottom && b.bottom > a.top }
            .sortedWith(compareByDescending<SemanticsNode> { (it.lineage() intersect anchor.lineage()).size }.thenBy { if (below) it.boundsInRoot.top else it.boundsInRoot.left })
            .firstOrNull() ?: error("no button beside \"$text\"")
        rule.onNode(SemanticsMatcher("node ${button.id}") { it.id == button.id }).performClick()
        phone.waitMs(300)
    }

    /** On the log-in screen that the checkout opens. */
    private fun login(number: String) {
        logInWithSmsCode(phone, printed, number)
        phone.waitMs(2000)
    }

    /** From the start: the set "Сет Дуэт" (700 ₽ in the stand-in's delivery menu) added from the menu, then the cart tab. */
    private fun toCartWithTheSet() {
        startToMain(phone, 1500)
        waitFor("Сет Дуэт")
        phone.tap("Сет Дуэт")
        waitFor("В корзину")
        phone.tap("В корзину")
        phone.waitMs(500)
        phone.tap("Корзина")
        assertTrue("the cart never showed the set", phone.waitForText("1 товар на 700 ₽"))
    }

    private fun waitFor(text: String) = assertTrue("never shown: \"$text\"; screen: ${phone.texts()}", phone.waitForText(text, 10_000))

    /**
     * Of the texts at or below the lowest one showing [row], the one that fits [fits] and shares
     * the most enclosing nodes with it: that row's own counter or "+".
     */
    private fun inRow(row: String, fits: (String) -> Boolean): SemanticsNode {
        val anchor = rule.onAllNodes(hasText(row), useUnmergedTree = true).fetchSemanticsNodes().maxByOrNull { it.boundsInRoot.top }
            ?: error("nothing on screen shows \"$row\"")
        val around = generateSequence(anchor) { it.parent }.map { it.id }.toSet()
        return rule.onAllNodes(SemanticsMatcher("a text in the row of \"$row\"") { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { fits(it.text) } }, useUnmergedTree = true)
            .fetchSemanticsNodes().filter { it.boundsInRoot.top >= anchor.boundsInRoot.top }
            .maxByOrNull { n -> generateSequence(n) { it.parent }.count { it.id in around } } ?: error("nothing in the row of \"$row\"")
    }

    /** The count on the servings row ("Приборы и соусы"). */
    private fun servings() = inRow("Приборы и соусы") { it.isNotEmpty() && it.all(Char::isDigit) }.config[SemanticsProperties.Text].joinToString()

    /** Taps the servings row's "+" or "-", then waits for the stand-in's calculation of the changed cart. */
    private fun tapOnServings(label: String) {
        val node = inRow("Приборы и соусы") { it == label }
        rule.onNode(SemanticsMatcher("the servings' $label") { it.id == node.id }, useUnmergedTree = true).performClick()
        phone.waitMs(2500)
    }

    @Test fun cartQuantitiesAndRecommendationsFollowTheStandInSumAndTheCartClears() {
        toCartWithTheSet()
        // the stand-in adds the servings (cutlery and sauces) to a cart with products: one, free; the
        // sauces they hold are no longer offered on their own
        assertTrue("Приборы и соусы" in phone.texts() && "+ 30 ₽" !in phone.texts())
        assertEquals("1", servings())
        // free: one per 8 pieces, 2 for the set's 14, 4 for two sets; the stand-in keeps what is asked within that
        tapOnServings("+")
        assertEquals("2", servings())
        phone.tap("+")
        waitFor("на 1400 ₽")
        tapOnServings("+")
        phone.shot("cart-with-three-servings")
        assertEquals("3", servings())
        // one set again: the stand-in cuts the servings to its 2 free
        phone.tap("-")
        waitFor("на 700 ₽")
        assertEquals("2", servings())
        // all servings taken off: the stand-in adds none again, and the sauces are offered again
        tapOnServings("-")
        tapOnServings("-")
        waitFor("+ 30 ₽")
        // a recommendation ("Добавить к заказу"): soy sauce, 30 ₽
        phone.tap("+ 30 ₽")
        waitFor("2 товара на 730 ₽")
        assertTrue("Соевый соус" in phone.texts())
        phone.shot("cart-with-soy")
        tapButtonBeside("товара на")
        waitFor("Удалить все товары из корзины?")
        phone.tap("Удалить")
        waitFor("Ваша корзина пуста")
        phone.shot("cart-cleared")
    }

    @Test fun aRollOfTheSetInTheCartIsReplacedAndTheStandInAddsTheSurcharge() {
        toCartWithTheSet()
        // the set's replace circle, under its price in the cart row
        tapButtonBeside("700 ₽", below = true)
        waitFor("Вернуться в корзину")
        phone.waitMs(1500) // the set's sheet slides up
        // the replace circle beside "Каппа маки" in the set's composition
        tapButtonBeside("Каппа маки")
        waitFor("Калифорния")
        phone.waitMs(1500) // the replacement sheet slides up
        phone.tap("Калифорния")
        waitFor("Заменить")
        phone.tap("Заменить")
        waitFor("Сохранить изменения")
        phone.tap("Сохранить изменения")
        // the stand-in prices the swap: 700 ₽ plus the 350 ₽ roll over the 150 ₽ one it replaces
        waitFor("1 товар на 900 ₽")
        phone.shot("set-roll-replaced")
        assertTrue(phone.texts().containsAll(listOf("Калифорния", "Каппа маки")))
    }

    @Test fun aDeliveryOnlySetInTheCartIsRefusedForPickupAndTheCartSaysWhy() {
        startToMain(phone, 1500)
        phone.swipe(up = true)
        waitFor("Сет Трио")
        phone.tap("Сет Трио")
        waitFor("В корзину")
        phone.tap("В корзину")
        phone.waitMs(500)
        // pickup from a restaurant: the stand-in's restaurant menu has no "Сет Трио", it refuses to price the cart
        phone.swipe(up = false)
        phone.swipe(up = false)
        phone.waitMs(800)
        phone.tap("САМОВЫВОЗ")
        phone.waitMs(1000)
        phone.tap("Выберите ресторан")
        waitFor("Москва, Арбат, 5")
        // the list shown first is the one loaded before; the screen's own load replaces it and the choice with it
        phone.waitMs(1000)
        phone.tap("Москва, Арбат, 5")
        phone.tap("Выбрать")
        // back on the main screen, with the restaurant's menu
        waitFor("Корзина")
        phone.tap("Корзина")
        waitFor("Товар «Сет Трио» недоступен в этом меню")
        phone.shot("cart-refused-for-pickup")
    }

    @Test fun promoCodeAppliesWithTheStandInDiscountRemovesAndAnUnknownOneIsRefused() {
        loggedInCartWithTheSet("9001234567")
        phone.type("Enter Promo Code", "SALE10")
        tapButtonBeside("SALE10")
        waitFor("Промокод SALE10 применён")
        waitFor("-70 ₽")
        waitFor("1 товар на 630 ₽")
        phone.shot("promo-applied")
        tapButtonBeside("SALE10")
        waitFor("Промокод удалён")
        waitFor("1 товар на 700 ₽")
        waitFor("Enter Promo Code")
        phone.type("Enter Promo Code", "NOPE")
        tapButtonBeside("NOPE")
        // the stand-in refuses it; the program shows the refusal and applies no discount
        waitFor("Промокод не найден")
        phone.shot("promo-unknown")
        assertTrue("1 товар на 700 ₽" in phone.texts())
    }

    private fun loggedInCartWithTheSet(number: String) {
        toCartWithTheSet()
        phone.tap("Оформить заказ")
        login(number)
        waitFor("Enter Promo Code")
    }

    @Test fun restaurantIsChosenAndARestaurantOrderIsCreatedOnTheStandIn() {
        loggedInCartWithTheSet("9001234569")
        phone.tap("Оформить заказ")
        phone.tap("Ресторан")
        waitFor("В ресторане")
        // the restaurant is chosen from the stand-in's list of Moscow restaurants
        phone.tap("Выберите ресторан")
        waitFor("Москва, Арбат, 5")
        // the list shown first is the one loaded before; the screen's own load replaces it and the choice with it
        phone.waitMs(1000)
        phone.tap("Москва, Тверская улица, 10")
        phone.tap("Выбрать")
        waitFor("В ресторане")
        assertTrue("Москва, Тверская улица, 10" in phone.texts())
        // to go, as soon as possible, paid by card on receipt (the payment the screen offers first)
        phone.tap("С собой")
        assertTrue("Картой при получении" in phone.texts())
        // tracking: the restaurant, the payment, the sum
        placeTheOrder("restaurant-order", listOf("Москва, Тверская улица, 10", "Картой при получении", "680 ₽"))
    }

    /**
     * From the filled order screen (shot as [label]): "Оформить заказ"; the stand-in creates the order and the
     * program moves on to tracking it, the stand-in's first order number, showing [shown].
     */
    private fun placeTheOrder(label: String, shown: List<String>) {
        phone.shot(label)
        phone.tap("Оформить заказ")
        phone.waitMs(2000)
        phone.shot("$label-placed")
        assertTrue("no order created on the stand-in", Regex("POST /api/v10/order -> 200").containsMatchIn(printed.toString()))
        waitFor("# 1001")
        assertTrue(phone.texts().containsAll(shown))
    }

    /** Logged in with the set in the cart, the delivery order screen opened from the cart's choice. */
    private fun toDeliveryOrder(number: String) {
        loggedInCartWithTheSet(number)
        phone.tap("Оформить заказ")
        waitFor("Как вы хотите получить заказ?")
        phone.tap("Доставка")
        waitFor("Способы оплаты")
    }

    /** In the open address sheet: a new address, its street picked from the stand-in's list. */
    private fun addAddress(street: String, house: String) {
        phone.tap("Добавить адрес")
        waitFor("Улица")
        phone.type("Улица", street.take(4))
        waitFor("Москва, $street")
        phone.tap("Москва, $street")
        phone.type("Дом", house)
        phone.tap("Сохранить")
    }

    /** A tap on the dimmed screen above an open sheet, which closes the sheet. */
    private fun tapAboveTheSheet() {
        rule.onAllNodes(hasContentDescription("Close sheet"))[0].performClick()
        phone.waitMs(500)
    }

    @Test fun deliveryAddressIsChosenFromTheClientsAddressesAndOneOutsideEveryZoneIsRefused() {
        toDeliveryOrder("9001234571")
        phone.tap("Выберите адрес доставки")
        // Арбат, 40 lies outside every delivery zone of the stand-in: refused, nothing saved
        addAddress("Арбат", "40")
        waitFor("К сожалению, по этому адресу доставка не осуществляется")
        phone.shot("address-refused")
        phone.back()
        waitFor("Способы оплаты")
        assertTrue("Выберите адрес доставки" in phone.texts())
        // the client's addresses: Тверская 60 (zone «Юг», delivery 200 ₽), then 10 (centre, free)
        phone.tap("Выберите адрес доставки")
        addAddress("Тверская улица", "60")
        waitFor("Москва, Тверская улица, д. 60")
        waitFor("900 ₽")
        phone.tap("Москва, Тверская улица, д. 60")
        phone.waitMs(1500)
        addAddress("Тверская улица", "10")
        waitFor("Москва, Тверская улица, д. 10")
        assertTrue("Москва, Тверская улица, д. 60" !in phone.texts().take(3))
        // 60 chosen again from the client's addresses in the sheet: its zone's delivery price is back
        phone.tap("Москва, Тверская улица, д. 10")
        waitFor("Москва, Тверская улица, д. 60")
        phone.waitMs(1500) // the sheet slides up; a tap while it moves is lost
        phone.tap("Москва, Тверская улица, д. 60")
        waitFor("900 ₽")
        phone.shot("address-chosen")
        assertTrue(phone.texts().containsAll(listOf("Москва, Тверская улица, д. 60", "200 ₽")))
    }

    @Test fun deliveryOrderUnderTheZoneMinimumIsRefusedThenPlacedForTomorrowPaidInCash() {
        toDeliveryOrder("9001234572")
        phone.tap("Выберите адрес доставки")
        addAddress("Тверская улица", "60")
        waitFor("900 ₽")
        // zone «Юг» takes orders from 1000 ₽: the stand-in refuses the 700 ₽ set, the program says why
        phone.tap("Оформить заказ")
        waitFor("Минимальная сумма заказа для доставки в зону «Юг» — 1000 ₽")
        assertTrue(!Regex("POST /api/v10/order -> ").containsMatchIn(printed.toString()))
        phone.tap("Москва, Тверская улица, д. 60")
        addAddress("Тверская улица", "10")
        waitFor("Москва, Тверская улица, д. 10")
        // delivery time: tomorrow's first slot
        phone.tap("Как можно быстрее")
        waitFor("Завтра")
        phone.tap("Завтра")
        phone.waitMs(500)
        val slot = phone.texts().first { Regex("\\d\\d:\\d\\d-\\d\\d:\\d\\d").matches(it) }
        phone.tap(slot)
        phone.shot("delivery-time")
        phone.back()
        waitFor("Способы оплаты")
        // payment: cash, change from 1000 ₽
        phone.tap("Картой при получении")
        waitFor("Наличными при получении")
        phone.tap("Наличными при получении")
        waitFor("С какой суммы нужна сдача?")
        phone.type("Без сдачи", "1000")
        tapAboveTheSheet()
        assertTrue("Наличными" in phone.texts())
        placeTheOrder("delivery-order", listOf("Тверская улица, 10", "Наличными", "700 ₽"))
    }

    @Test fun anOrderPaidByCardInTheAppOpensTheStandInsPaymentPageAndAwaitsPayment() {
        toDeliveryOrder("9001234573")
        phone.tap("Выберите адрес доставки")
        addAddress("Тверская улица", "10")
        waitFor("Москва, Тверская улица, д. 10")
        phone.tap("Картой при получении")
        waitFor("Картой в приложении")
        phone.tap("Картой в приложении")
        tapAboveTheSheet()
        phone.tap("Оформить заказ")
        phone.waitMs(3000)
        phone.shot("payment-page")
        // the stand-in's bank page, in the app's web view, has not been paid
        val page = phone.webPageText()
        assertTrue("the payment page: $page", page != null && "Оплата заказа №1001 не была проведена" in page)
        // the bank page sends the phone on to the bank's app by an intent link: that app is opened
        val bankApp = phone.webPageGoesTo("intent://pay/1001#Intent;scheme=bank100000000111;package=example.bank;end")
        assertEquals("bank100000000111://pay/1001", bankApp?.dataString)
        assertEquals("example.bank", bankApp?.`package`)
        // the top bar's back arrow: the order, waiting for its payment
        tapButtonBeside("Оплата заказа", onItsLine = true)
        waitFor("# 1001")
        waitFor("Ждёт оплаты")
        phone.shot("awaiting-payment")
        assertTrue(phone.texts().containsAll(listOf("Картой онлайн", "700 ₽", "Оплатить")))
    }
}
