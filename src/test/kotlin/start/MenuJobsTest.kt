package start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The menu jobs as a person does them on the phone: browse, product and set cards, search, filters, favourites, stories. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MenuJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val phone = Phone(rule, File("target/start-menu"))
    /** What the stand-in prints (the SMS codes), read as a person reads an SMS. */
    @get:Rule val printed = Printout()

    @After fun tearDown() = phone.close()

    private fun toMain() {
        startToMain(phone, 1500)
    }

    /** Texts that are on screen now (not scrolled or clipped away). */
    private fun visible(text: String, substring: Boolean = false): Boolean =
        rule.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().any { it.boundsInRoot.width > 0 && it.boundsInRoot.height > 0 }

    /** A tap at a point of the screen (px), for icons that show no text. */
    private fun tapAt(x: Float, y: Float) {
        phone.tapAt(x, y)
        phone.waitMs(800)
    }

    /** A finger drawn up the menu (collapses the switch and stories, then scrolls) or down it. */
    private fun swipe(up: Boolean) {
        phone.swipe(up)
        phone.waitMs(800)
    }

    /** Where the last node on screen showing exactly [text] is drawn (the top sheet's, when a sheet covers the menu). */
    private fun boundsOf(text: String) =
        rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes()
            .lastOrNull { it.boundsInRoot.width > 0 && it.boundsInRoot.top in 0f..1500f }?.boundsInRoot
            ?: error("nothing on screen shows \"$text\": ${phone.texts()}")

    /** A tap at [x] px on the line of the text [text], for an icon drawn beside it. */
    private fun tapBeside(text: String, x: Float, dy: Float = 0f) = boundsOf(text).let { tapAt(x, it.top + dy) }

    private fun waitVisible(text: String, timeoutMs: Long = 10_000, substring: Boolean = false): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) { if (visible(text, substring)) return true; phone.waitMs(200) }
        return visible(text, substring)
    }

    @Test fun menuByCategoryAndDeliveryOrRestaurantMenu() {
        toMain()
        phone.shot("main")
        listOf("Комбо", "Роллы", "Напитки").forEach { assertTrue("no tab $it", visible(it)) }
        assertTrue("the delivery / pickup switch is not shown", visible("ДОСТАВКА") && visible("САМОВЫВОЗ"))
        phone.tap("САМОВЫВОЗ")
        phone.waitMs(1000)
        phone.shot("restaurant")
        assertTrue("no restaurant prompt", visible("Выберите ресторан"))
        swipe(up = true)
        phone.tap("Роллы")
        phone.waitMs(800)
        phone.shot("rolls")
        assertTrue("the rolls are not scrolled into view", visible("Филадельфия") && visible("420 ₽"))
        assertFalse(visible("Сет Дуэт"))
        // The restaurant menu: its own prices, and the delivery-only set is gone.
        phone.tap("Комбо")
        phone.waitMs(800)
        assertTrue(phone.texts().toString(), visible("680 ₽"))
        assertFalse("a delivery-only set in the restaurant menu", "Сет Трио" in phone.texts())
        swipe(up = false)
        swipe(up = false)
        phone.tap("ДОСТАВКА")
        phone.waitMs(1000)
        phone.shot("delivery")
        assertTrue(visible("Выберите адрес доставки"))
        swipe(up = true)
        phone.tap("Роллы")
        assertTrue(visible("Филадельфия") && visible("450 ₽"))
    }

    @Test fun searchTheMenuAndTheEmptyState() {
        toMain()
        tapAt(640f, 48f) // the search icon
        phone.type(null, "Кали")
        phone.waitMs(1000)
        phone.shot("found")
        assertTrue(visible("Калифорния"))
        assertFalse(visible("Филадельфия"))
        assertFalse(visible("Увы! Такого у нас нет!"))
        phone.type(null, "ххх")
        phone.waitMs(1000)
        phone.shot("nothing")
        assertTrue("no empty state: ${phone.texts()}", visible("Увы! Такого у нас нет!"))
        assertFalse(visible("Калифорния"))
    }

    @Test fun productCardDetailsNutritionAndAddToCart() {
        toMain()
        swipe(up = true)
        phone.tap("Роллы")
        phone.tap("Филадельфия")
        assertTrue(waitVisible("В корзину 450 ₽"))
        phone.shot("card")
        // The stand-in's size is a count; the card adds the unit once.
        assertTrue("no group, weight and size: ${phone.texts()}", visible("Классические роллы / 250 г / 8 шт."))
        assertTrue(visible("Состав: Лосось, сливочный сыр, огурец"))
        tapBeside("Филадельфия", 676f, 12f) // the info icon right of the name
        assertTrue("no nutrition (Б/Ж/У as the stand-in gives them): ${phone.texts()}", visible("12,5/9,1/28,0"))
        phone.tap("Хорошо")
        assertFalse(visible("12,5/9,1/28,0"))
        assertFalse("the cart badge shows before anything is added", visible("1"))
        phone.tap("В корзину 450 ₽")
        phone.waitMs(1500)
        phone.shot("added")
        val cart = boundsOf("Корзина")
        // The badge counts every line of the cart: the roll and the free serving the stand-in adds with it.
        assertTrue("the cart badge does not count the roll", waitVisible("2") && boundsOf("2").let { it.left > cart.left && it.top > cart.top - 120 })
        // The menu card's price button, now with the check mark, keeps the price on one line.
        val price = boundsOf("450 ₽")
        assertTrue("the price is squeezed into a column, $price: ${phone.texts()}", price.width > price.height)
    }

    @Test fun setReplaceARollResetAndAddToCart() {
        toMain()
        phone.tap("Сет Дуэт")
        assertTrue(waitVisible("В корзину 700 ₽"))
        assertTrue("no composition: ${phone.texts()}", visible("Классические роллы / 250 г / 8 шт.") && visible("Каппа маки"))
        tapBeside("Филадельфия", 640f, 48f) // the yellow replace button of the set's first roll
        assertTrue(waitVisible("без доплаты"))
        phone.tap("Дракон запечённый")
        phone.waitMs(800)
        phone.shot("chosen")
        assertTrue("no replace button with the surcharge: ${phone.texts()}", waitVisible("Заменить + 120", substring = true))
        phone.tap("Заменить + 120")
        assertTrue(waitVisible("В корзину 820 ₽"))
        phone.shot("replaced")
        assertTrue("the surcharge is not shown by the replaced roll", visible("+120 ₽"))
        assertTrue(visible("Дракон запечённый"))
        // Reset: the pink button brings the set's own roll back.
        tapBeside("Дракон запечённый", 640f, 48f)
        assertTrue(waitVisible("В корзину 700 ₽"))
        assertFalse(visible("+120 ₽"))
        tapBeside("Филадельфия", 640f, 48f)
        assertTrue(waitVisible("без доплаты"))
        phone.tap("Дракон запечённый")
        phone.waitMs(800)
        phone.tap("Заменить + 120")
        assertTrue(waitVisible("В корзину 820 ₽"))
        phone.tap("В корзину 820 ₽")
        phone.waitMs(1000)
        phone.tap("Корзина")
        assertTrue("the cart never showed the set with its replacement: ${phone.texts()}", phone.waitForText("1 товар на 820 ₽"))
        phone.shot("cart")
    }

    @Test fun filterTheMenuThenClearTheFilter() {
        toMain()
        tapAt(544f, 48f) // the filter icon
        assertTrue(phone.waitForText("Показывать блюда с ингредиентами"))
        phone.tap("Острые")
        phone.tap("Применить")
        assertTrue("Применить did not lead back to the menu", waitVisible("Меню"))
        phone.shot("filtered")
        assertTrue(waitVisible("Дракон запечённый"))
        listOf("Сет Дуэт", "Филадельфия", "Лимонад").forEach { assertFalse("$it is not spicy", it in phone.texts()) }
        tapAt(544f, 48f)
        phone.tap("Сбросить")
        phone.tap("Применить")
        assertTrue(waitVisible("Сет Дуэт"))
        phone.shot("cleared")
        assertTrue(visible("Комбо") && visible("Напитки"))
    }

    /** Logs in from the profile tab with the SMS code the stand-in prints, then back to the menu. */
    private fun logIn(number: String) {
        logInThroughProfile(phone, printed, number)
        giveName(phone, "Вера")
        phone.waitMs(1000)
        phone.tap("Меню")
        phone.waitMs(1500)
    }

    /** Opens the roll [name] from the rolls and taps the heart on its picture, then closes the card. */
    private fun tapHeartOf(name: String, price: String) {
        swipe(up = true)
        phone.tap("Роллы")
        phone.tap(name)
        assertTrue(waitVisible("В корзину $price"))
        tapAt(64f, 808f) // the heart on the picture
        phone.waitMs(1000)
        phone.back()
        phone.waitMs(1000)
        swipe(up = false)
        swipe(up = false)
    }

    @Test fun favouriteShowsInItsSectionAfterARestartAndGoesWhenUnmarked() {
        toMain()
        logIn("9005550101")
        assertFalse(visible("Избранное"))
        tapHeartOf("Калифорния", "350 ₽")
        phone.shot("marked")
        assertTrue("no favourites section: ${phone.texts()}", waitVisible("Избранное"))
        // After a restart the menu is read again from the stand-in, which kept the favourite.
        phone.restartApp()
        assertTrue(phone.waitForText("Меню", 30_000))
        phone.waitMs(2000)
        phone.shot("restarted")
        assertTrue("the favourite is gone after a restart: ${phone.texts()}", waitVisible("Избранное"))
        tapHeartOf("Калифорния", "350 ₽")
        phone.shot("unmarked")
        assertFalse("the favourites section stays after unmarking", visible("Избранное"))
    }

    /** Switching to the restaurant menu and clearing a filter there keeps the delivery menu's favourites out. */
    @Test fun favouritesOfTheDeliveryMenuStayOutOfTheRestaurantMenu() {
        toMain()
        logIn("9005550102")
        swipe(up = true)
        phone.tap("Роллы")
        swipe(up = true)
        phone.tap("Дракон запечённый") // in the delivery menu only
        assertTrue(waitVisible("В корзину 520 ₽"))
        tapAt(64f, 808f) // the heart on the picture
        tapAt(664f, 208f) // the close button
        phone.waitMs(1000)
        tapAt(544f, 48f) // the filter icon: vegetarian dishes only
        assertTrue(phone.waitForText("Показывать блюда с ингредиентами"))
        phone.tap("Вегетарианские")
        phone.tap("Применить")
        repeat(4) { swipe(up = false) }
        phone.tap("САМОВЫВОЗ")
        phone.waitMs(1000)
        tapAt(544f, 48f)
        phone.tap("Сбросить")
        phone.tap("Применить")
        // A finger drawn down the dishes, under the switch, to the top of the menu.
        repeat(3) { rule.onAllNodes(isRoot())[0].performTouchInput { swipeDown(height * 0.6f, height * 0.9f) }; phone.waitMs(800) }
        phone.shot("restaurant")
        assertTrue("not the restaurant menu: ${phone.texts()}", visible("Выберите ресторан"))
        assertFalse("the delivery menu's favourite in the restaurant menu: ${phone.texts()}", "Дракон запечённый" in phone.texts())
    }

    /** The screen, drawn again for up to a second and a half while a picture fades in, shows a colour near [rgb] at a point (px). */
    private fun shows(rgb: Int, x: Int = 360, y: Int = 700): Boolean {
        val screen = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single().window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val end = System.currentTimeMillis() + 1500
        do {
            screen.draw(Canvas(bitmap))
            val c = bitmap.getPixel(x, y)
            if (listOf(16, 8, 0).all { kotlin.math.abs((c shr it and 255) - (rgb shr it and 255)) < 40 }) return true
            phone.waitMs(100)
        } while (System.currentTimeMillis() < end)
        return false
    }

    @Test fun storyOpensFromTheMenuStepsThroughItsSlidesAndCloses() {
        toMain()
        phone.waitMs(1000)
        // The stand-in's pictures: the Moscow story (preview purple, one green slide), then the
        // story for all cities (preview orange, a red and a blue slide).
        assertTrue("no story preview in the menu", shows(0x8000A0, 500, 560))
        tapAt(500f, 560f)
        assertFalse("the menu is still shown", visible("Комбо"))
        assertTrue("not the first story's slide", shows(0x14A028))
        tapAt(600f, 760f) // the right half: the next slide, here the next story's first
        assertTrue("not the next story's first slide", shows(0xDC1414))
        tapAt(600f, 760f)
        assertTrue("not the next story's second slide", shows(0x143CDC))
        tapAt(648f, 80f) // the close button
        phone.waitMs(1000)
        phone.shot("closed")
        assertTrue("the story did not close to the menu", visible("Комбо"))
    }
}
