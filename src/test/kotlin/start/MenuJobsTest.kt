package start

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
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
    private val out = ByteArrayOutputStream()
    private val systemOut = System.out

    @After fun tearDown() {
        phone.close()
        System.setOut(systemOut)
    }

    private fun toMain() {
        // What the stand-in prints (the SMS codes) is read from the output, as a person reads an SMS.
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); systemOut.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); systemOut.write(b, off, len) }
        }, true))
        phone.startBackend()
        phone.launch()
        assertTrue(phone.waitForText("Москва"))
        phone.tap("Москва")
        phone.tap("Выбрать")
        assertTrue("the main screen never showed the menu", phone.waitForText("Меню", 30_000))
        phone.waitMs(1500)
    }

    /** Texts that are on screen now (not scrolled or clipped away). */
    private fun visible(text: String): Boolean =
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().any { it.boundsInRoot.width > 0 && it.boundsInRoot.height > 0 }

    /** A tap at a point of the screen (px), for icons that show no text. */
    private fun tapAt(x: Float, y: Float) {
        rule.onAllNodes(isRoot())[0].performTouchInput { click(Offset(x, y)) }
        phone.waitMs(800)
    }

    /** A finger drawn up the menu (collapses the switch and stories, then scrolls) or down it. */
    private fun swipe(up: Boolean) {
        rule.onAllNodes(isRoot())[0].performTouchInput { if (up) swipeUp(1300f, 500f) else swipeDown(500f, 1300f) }
        phone.waitMs(800)
    }

    private fun waitVisible(text: String, timeoutMs: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) { if (visible(text)) return true; phone.waitMs(200) }
        return visible(text)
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

}
