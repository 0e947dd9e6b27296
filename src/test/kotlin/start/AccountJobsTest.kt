package start

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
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

    // What the stand-in prints (the SMS) is read here, as a person reads the SMS.
    private val realOut = System.out
    private val captured = ByteArrayOutputStream()

    @Before fun captureOut() {
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { synchronized(captured) { captured.write(b) }; realOut.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) { synchronized(captured) { captured.write(b, off, len) }; realOut.write(b, off, len) }
        }, true, "UTF-8"))
    }

    @After fun tearDown() {
        phone.close()
        System.setOut(realOut)
    }

    private fun smsCodes(number: String): List<String> {
        val text = synchronized(captured) { captured.toString("UTF-8") }
        return Regex("SMS code for \\+7$number: (\\d+)").findAll(text).map { it.groupValues[1] }.toList()
    }

    private fun allSms() = Regex("SMS code for ").findAll(synchronized(captured) { captured.toString("UTF-8") }).count()

    private fun waitForSms(number: String, count: Int): String? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            smsCodes(number).getOrNull(count - 1)?.let { return it }
            phone.waitMs(100)
        }
        return null
    }

    private fun startToMain() {
        phone.startBackend()
        phone.launch()
        assertTrue(phone.waitForText("Москва"))
        phone.tap("Москва")
        phone.tap("Выбрать")
        assertTrue("the main screen never showed the menu", phone.waitForText("Меню", 30_000))
        phone.waitMs(500)
    }

    /** From the profile tab's log-in banner: phone number, captcha (passes at once), the SMS code. */
    private fun logIn(number: String) {
        phone.tap("Профиль")
        assertTrue(phone.waitForText("Зарегистрироваться"))
        phone.tap("Зарегистрироваться")
        assertTrue(phone.waitForText("Ваш номер телефона"))
        phone.type(null, number)
        val sent = smsCodes(number).size
        phone.tap("Войти")
        val code = waitForSms(number, sent + 1)
        assertNotNull("no SMS code was sent for +7$number", code)
        assertTrue(phone.waitForText("Введите код из СМС"))
        phone.type(null, code!!)
        assertTrue("the log-in did not end on the profile", phone.waitForText("История заказов"))
        phone.waitMs(500)
    }

    /** Another phone of the same client (plain HTTP to the stand-in) marks a favourite before this phone logs in. */
    private fun favouriteFromAnotherPhone(host: String, number: String, productId: String) {
        fun call(method: String, path: String, body: String? = null, token: String? = null): String {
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
        val sent = smsCodes(number).size
        call("POST", "api/v4/auth/hcaptcha/register", "{\"phoneNumber\":\"+7$number\",\"token\":\"other-phone\"}")
        val code = waitForSms(number, sent + 1)!!
        val auth = com.google.gson.JsonParser.parseString(call("GET", "api/v3/auth/verifysecuritycode?phoneNumber=%2B7$number&code=$code"))
        val token = auth.asJsonObject["Data"].asJsonObject["token"].asString
        call("POST", "api/v2/clients/addClientFavoriteProduct", "\"$productId\"", token)
    }

    @Test fun j17_logInByPhoneAndSmsCode() {
        val host = phone.startBackend()
        favouriteFromAnotherPhone(host, "9001234567", "p-phila")
        phone.launch()
        assertTrue(phone.waitForText("Москва"))
        phone.tap("Москва")
        phone.tap("Выбрать")
        assertTrue("the main screen never showed the menu", phone.waitForText("Меню", 30_000))
        phone.waitMs(1000)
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

    @Test fun j27_profileTabShowsBannerThenClientWithLinks() {
        startToMain()
        phone.tap("Профиль")
        assertTrue(phone.waitForText("Зарегистрируйтесь"))
        assertTrue(phone.texts().contains("Зарегистрироваться"))
        assertFalse(phone.texts().contains("История заказов"))
        logIn("9002223344")
        assertTrue(phone.waitForText("Давайте знакомиться"))
        phone.type(null, "Олег")
        phone.tap("Подтвердить")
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

    @Test fun j28_firstLogInAsksTheNameAndSavesIt() {
        startToMain()
        logIn("9003334455")
        assertTrue("no name prompt after the first log-in", phone.waitForText("Давайте знакомиться"))
        phone.type(null, "Анна")
        phone.tap("Подтвердить")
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

    /** The birthday as the settings show it, in the phone's language. */
    private fun showsFirstOfJanuary() = phone.texts().any { it == "1 января" || it == "1 January" }

    @Test fun j29_settingsEditNameAndBirthdayThenLogOut() {
        startToMain()
        logIn("9004445566")
        assertTrue(phone.waitForText("Давайте знакомиться"))
        phone.type(null, "Иванова")
        phone.tap("Подтвердить")
        assertTrue(phone.waitForText("Иванова"))
        phone.waitMs(1000)
        tapSettingsIcon()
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
}
