package start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The client's account: log in by phone and SMS code, the profile tab, the first-login name, settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AccountJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    @get:Rule val testName = TestName()
    private val phone by lazy { Phone(rule, File("target/start-account/${testName.methodName}")) }

    @get:Rule val printed = Printout()

    @After fun tearDown() {
        IdlingRegistry.getInstance().unregister(display)
        phone.close()
    }

    private fun allSms() = Regex("SMS code for ").findAll(printed.toString()).count()

    private fun waitForSms(number: String, count: Int) = printed.waitForSms(phone, number, count)

    private fun logIn(number: String) = logInThroughProfile(phone, printed, number)

    /** Another phone of the same client (plain HTTP to the stand-in) marks a favourite before this phone logs in. */
    private fun favouriteFromAnotherPhone(host: String, number: String, productId: String) {
        val token = logInFromAnotherPhone(phone, printed, host, number)
        callStandIn(host, "POST", "api/v2/clients/addClientFavoriteProduct", "\"$productId\"", token)
    }

    @Test fun logInByPhoneAndSmsCode() {
        val host = phone.startBackend()
        favouriteFromAnotherPhone(host, "9001234567", "p-phila")
        phone.launch()
        chooseMoscow(phone, 1000)
        assertFalse("favourites before log-in", phone.texts().contains("Избранное"))
        phone.tap("Профиль")
        phone.tap("Зарегистрироваться")
        assertTrue(phone.waitForText("Ваш номер телефона"))
        // A short number is not accepted: the button stays off and no SMS is sent.
        phone.type(null, "90012")
        phone.tap("Войти")
        phone.waitMs(1000)
        assertEquals("an SMS was sent for a short number", 1, allSms())
        assertFalse(phone.texts().contains("Введите код из СМС"))
        // The number is completed; the mask shows it grouped.
        phone.type(null, "34567")
        assertTrue(phone.texts().contains("900 123-45-67"))
        phone.tap("Войти")
        val code = waitForSms("9001234567", 2)
        assertNotNull("no SMS code was sent", code)
        assertTrue(phone.waitForText("Введите код из СМС"))
        assertTrue(phone.texts().contains("+7 900 123-45-67"))
        // A wrong code is refused with the program's message.
        phone.type(null, if (code == "1111") "2222" else "1111")
        assertTrue("no message for a wrong code", phone.waitForText("Неверный код", 5_000))
        phone.shot("wrong-code")
        assertTrue(phone.texts().contains("Введите код из СМС"))
        // Back to the number, a new SMS, and its code logs in.
        phone.back()
        phone.tap("Войти")
        val code2 = waitForSms("9001234567", 3)
        assertNotNull("no second SMS code was sent", code2)
        assertTrue(phone.waitForText("Введите код из СМС"))
        phone.type(null, code2!!)
        assertTrue("the log-in did not end on the profile", phone.waitForText("История заказов"))
        phone.shot("logged-in")
        assertTrue(phone.texts().contains("+7 900 123-45-67"))
        assertFalse(phone.texts().contains("Зарегистрироваться"))
        // The client's favourites were loaded with the log-in: the menu has the favourites again.
        if (phone.texts().contains("Давайте знакомиться")) { phone.type(null, "Пётр"); phone.tap("Подтвердить"); phone.waitMs(1000) }
        phone.tap("Меню")
        phone.waitMs(1000)
        phone.shot("menu-after-login")
        assertTrue(phone.texts().toString(), phone.waitForText("Избранное", 5_000))
    }

    /** The clickable icon in the profile's header row (above the "Адреса доставки" link). */
    private fun tapSettingsIcon() {
        val links = rule.onAllNodes(hasText("Адреса доставки")).fetchSemanticsNodes()
        assertTrue("no profile links on screen", links.isNotEmpty())
        val top = links[0].boundsInRoot.top
        val clickable = rule.onAllNodes(hasClickAction())
        val idx = clickable.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.bottom <= top && it.boundsInRoot.top > 0f }
        assertTrue("no icon above the profile links", idx >= 0)
        clickable[idx].performClick()
        assertTrue("the settings did not open", phone.waitForText("Настройки"))
    }

    @Test fun profileTabShowsBannerThenClientWithLinks() {
        startToMain(phone, 500)
        phone.tap("Профиль")
        assertTrue(phone.waitForText("Зарегистрируйтесь"))
        assertTrue(phone.texts().contains("Зарегистрироваться"))
        assertFalse(phone.texts().contains("История заказов"))
        logIn("9002223344")
        giveName(phone, "Олег")
        assertTrue(phone.waitForText("Олег"))
        phone.shot("profile")
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Олег", "+7 900 222-33-44", "Адреса доставки", "История заказов")))
        assertFalse(texts.contains("Зарегистрируйтесь"))
        phone.tap("Адреса доставки")
        assertTrue("the addresses did not open", phone.waitForText("Мои адреса"))
        phone.shot("addresses")
        phone.back()
        phone.waitMs(500)
        phone.tap("История заказов")
        assertTrue("the order history did not open", phone.waitForText("Сделайте первый заказ"))
        phone.shot("history")
        phone.back()
        phone.waitMs(500)
        assertTrue(phone.waitForText("Адреса доставки"))
        tapSettingsIcon()
        phone.shot("settings")
        assertTrue(phone.texts().containsAll(listOf("Олег", "+7 900 222-33-44")))
    }

    @Test fun firstLogInAsksTheNameAndSavesIt() {
        startToMain(phone, 500)
        logIn("9003334455")
        giveName(phone, "Анна")
        assertTrue(phone.waitForText("Анна"))
        phone.waitMs(1000)
        assertFalse(phone.texts().contains("Давайте знакомиться"))
        // Logged out and in again: the name comes back from the stand-in and is not asked again.
        tapSettingsIcon()
        phone.tap("Выйти")
        assertTrue(phone.waitForText("Зарегистрироваться"))
        logIn("9003334455")
        phone.waitMs(1000)
        phone.shot("second-login")
        assertTrue(phone.texts().toString(), phone.texts().contains("Анна"))
        assertFalse(phone.texts().contains("Давайте знакомиться"))
    }

    /** From the start: a new client logs in with [number], gives [name] and opens the settings. */
    private fun toSettingsOfANewClient(number: String, name: String) {
        startToMain(phone, 500)
        logIn(number)
        giveName(phone, name)
        assertTrue(phone.waitForText(name))
        phone.waitMs(1000)
        tapSettingsIcon()
    }

    /** The birthday as the settings show it, in the phone's language. */
    private fun showsFirstOfJanuary() = phone.texts().any { it == "1 января" || it == "1 January" }

    @Test fun settingsEditNameAndBirthdayThenLogOut() {
        toSettingsOfANewClient("9004445566", "Иванова")
        // The name is edited (typed before the saved one) and the birthday is picked: 1 January, the wheels' start.
        phone.type("Иванова", "Анна ")
        assertTrue(phone.texts().contains("Анна Иванова"))
        // While the birthday dialog is open the clock is moved by hand: its day wheel keeps snapping to itself.
        rule.mainClock.autoAdvance = false
        phone.tap("День рождения не указан")
        phone.waitMs(500)
        phone.tap("Далее")
        phone.waitMs(300)
        assertTrue(phone.texts().contains("Сохранить дату рождения 1 января?"))
        phone.tap("Далее")
        phone.waitMs(1500)
        rule.mainClock.autoAdvance = true
        phone.waitMs(300)
        phone.shot("birthday-set")
        assertTrue(phone.texts().toString(), showsFirstOfJanuary())
        phone.tap("Сохранить изменения")
        assertTrue("no saved message", phone.waitForText("Клиент успешно сохранен", 5_000))
        assertTrue(phone.waitForText("Адреса доставки"))
        assertTrue(phone.texts().contains("Анна Иванова"))
        // The message covers the profile's header until it goes.
        var left = 100
        while (left-- > 0 && phone.texts().contains("Клиент успешно сохранен")) phone.waitMs(100)
        // Log out: back to the log-in banner.
        tapSettingsIcon()
        phone.tap("Выйти")
        assertTrue(phone.waitForText("Зарегистрироваться"))
        assertFalse(phone.texts().contains("Анна Иванова"))
        // In again: the name and birthday come from the stand-in.
        logIn("9004445566")
        phone.waitMs(500)
        assertTrue(phone.texts().toString(), phone.texts().contains("Анна Иванова"))
        tapSettingsIcon()
        phone.shot("settings-after-login")
        assertTrue(phone.texts().toString(), showsFirstOfJanuary())
        assertTrue(phone.texts().contains("Анна Иванова"))
    }

    /**
     * The display, which draws the windows as a phone's display does on every frame. Robolectric draws no
     * dialog window, and Compose finishes a measure and layout that a dialog's content asks for between two
     * frames only when the window is drawn (the deletion dialog's focused phone field asks for one): without
     * a display the screen never settles. As an Espresso idling resource it draws whenever the test waits.
     */
    private val display = object : IdlingResource {
        override fun getName() = "display"
        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}
        override fun isIdleNow(): Boolean {
            phone.windows().filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            return true
        }
    }

    @Test fun deleteAccountRemovesItOnTheStandInAndShowsTheLogInBanner() {
        toSettingsOfANewClient("9005556677", "Вера")
        IdlingRegistry.getInstance().register(display)
        phone.tap("Удалить аккаунт")
        // The number goes into the dialog's field, not into the settings' fields behind it.
        rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[0].performTextInput("9005556677")
        phone.shot("deletion-dialog")
        phone.tap("Удалить")
        assertTrue("the app did not come back to the log-in banner", phone.waitForText("Зарегистрироваться"))
        phone.shot("deleted")
        assertTrue("POST /api/v4/clients/removeclient -> 200" in printed.toString())
        // The same number now logs in as a new client: the name is asked again.
        logIn("9005556677")
        assertTrue("the removed client came back", phone.waitForText("Давайте знакомиться"))
    }
}
