/*
 * Exercises contacts, the restaurant map and delivery addresses through Phone, checking the
 * screens against the localities and trade objects in stubs/backend/seed.json. The contacts test
 * reads each intent the app starts from the shadow application's queue, one per tap. The map test
 * counts red pixels in a screenshot. The address tests first create addresses on the back end with
 * direct HTTP orders from a second login of the same number, then log in through the profile and
 * list, add, edit and delete addresses on screen. The last check of the delete test asks the back
 * end directly over HTTP.
 */
package start

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Contacts, restaurants on the map and delivery addresses, as a person reaches them from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PlacesJobsTest {
    /**
     * An empty rule launches nothing; the Phone opens the app and uses this rule to find nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val phone = Phone(rule, File("target/start-places"))
    /** What the app and the stand-in print, where the SMS arrives. */
    @get:Rule val printed = Printout()

    /**
     * Closes the activity, stops the back end and clears the host properties after every test.
     */
    @After fun tearDown() = phone.close()

    private val seed by lazy {
        // The seed is parsed lazily, once per test instance, and leniently, so non-strict JSON in
        // the file is accepted.
        JsonParser.parseReader(JsonReader(File("stubs/backend/seed.json").reader()).apply { isLenient = true }).asJsonObject
    }
    /**
     * getAsJsonArray gives null for a missing key, so an unknown key fails at map with a
     * NullPointerException.
     */
    private fun seedObjs(key: String) = seed.getAsJsonArray(key).map { it.asJsonObject }
    /**
     * Searches the seed again on each read; first() throws NoSuchElementException if no locality
     * has that name.
     */
    private val moscow: JsonObject get() = seedObjs("localities").first { it["name"].asString == "Москва" }

    private fun start() {
        // The returned host is dropped here; tests that need it read it from the host system
        // property instead.
        startToMain(phone, 1000)
    }

    /** The activity the app asked the system to start last, as the system saw it (null when none). */
    private fun startedActivity(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    @Test fun contactsOpenTheDialerMailSocialsMapAndLegalDocuments() {
        start()
        phone.tap("Контакты")
        assertTrue(phone.waitForText("Информация"))
        phone.shot("contacts")
        // Drains the starts queued so far, so that each later startedActivity() returns the intent
        // of the tap just made.
        while (startedActivity() != null) Unit

        phone.tap("8 (000) 000 00 00")
        val dial = startedActivity()
        assertNotNull("the support phone started nothing", dial)
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel", dial.data?.scheme)
        // Only the digits are compared, so the number's spacing and brackets in the tel URI do not
        // matter.
        assertEquals("80000000000", dial.data?.schemeSpecificPart?.filter { it.isDigit() })

        phone.tap("director@contacts.example")
        val mail = startedActivity()
        assertNotNull("the e-mail started nothing", mail)
        assertEquals("mailto:director@contacts.example", mail!!.data?.toString())

        // The social icons: the buttons on the screen that show no text.
        val socials = rule.onAllNodes(hasClickAction())
        // The social icons are taken as the clickable nodes with no Text; indices refer back into
        // the socials collection.
        val silent = socials.fetchSemanticsNodes().indices.filter { i ->
            socials[i].fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text).isNullOrEmpty()
        }
        assertEquals("social buttons", 3, silent.size)
        val links = silent.map { i ->
            socials[i].performClick()
            // Two hundred milliseconds let the click's start request reach the queue before it is
            // read.
            phone.waitMs(200)
            val intent = startedActivity()
            assertNotNull("a social button started nothing", intent)
            assertEquals(Intent.ACTION_VIEW, intent!!.action)
            intent.data.toString()
        }
        // Every link must be https and all three must differ.
        assertTrue("socials: $links", links.all { it.startsWith("https://") } && links.toSet().size == 3)

        // The legal documents: every row of that screen opens its document of the chosen city in the browser.
        val before = phone.texts().toSet()
        phone.tap("Правовые документы")
        phone.waitMs(1000)
        phone.shot("legal")
        // Drops the heading too; a document title equal to any text of the previous screen would
        // be dropped as well.
        val documents = phone.texts().filter { it !in before && it != "Правовые документы" }
        assertEquals("documents: $documents", 2, documents.size)
        val urls = documents.map { title ->
            phone.tap(title)
            val intent = startedActivity()
            assertNotNull("\"$title\" started nothing", intent)
            assertEquals(Intent.ACTION_VIEW, intent!!.action)
            intent.data.toString()
        }
        val alias = moscow["alias"].asString
        // Each document link must contain the seed city's alias as a path segment, and the two
        // links must differ.
        assertTrue("links: $urls", urls.all { it.startsWith("https://") && "/$alias/" in it } && urls.toSet().size == 2)
        // Back to the contacts screen, where the map row is.
        phone.back()

        phone.tap("Рестораны на карте")
        assertTrue("the map did not open from contacts", phone.waitForText("Рестораны на карте"))
        // Moscow's restaurants are the seed trade objects whose localityId matches its id.
        val mine = seedObjs("tradeObjects").filter { it["localityId"].asString == moscow["id"].asString }
        assertTrue(phone.waitForText(mine[0]["address"].asString))
    }

    @Test fun restaurantsOfTheCityAreOnTheMapAndOneIsPickedForPickup() {
        start()
        // From the menu: the pickup tab, then its "choose a restaurant" row.
        phone.tap("САМОВЫВОЗ")
        phone.tap("Выберите ресторан")
        assertTrue("the map never opened", phone.waitForText("Рестораны на карте"))
        val units = seedObjs("tradeObjects")
        val mine = units.filter { it["localityId"].asString == moscow["id"].asString }
        // Every Moscow restaurant's address must appear within the wait.
        mine.forEach { assertTrue("${it["address"]} is not listed", phone.waitForText(it["address"].asString)) }
        phone.waitMs(500)
        val shot = phone.shot("map")
        val texts = phone.texts()
        // No other city's address may appear as a whole text on screen; texts() gives exact
        // strings.
        units.filter { it !in mine }.forEach { assertFalse("another city's ${it["address"]} is listed", it["address"].asString in texts) }
        // The map stand-in draws each placemark as a red dot on the upper half of the screen.
        val image = ImageIO.read(shot)
        // A pixel counts as red when its red channel exceeds 200, its green is 40 to 80 and its
        // blue is 20 to 60; only the upper half of the image is scanned.
        var red = 0
        for (y in 0 until image.height / 2) for (x in 0 until image.width) {
            val c = image.getRGB(x, y)
            if ((c shr 16 and 0xff) > 200 && (c shr 8 and 0xff) in 40..80 && (c and 0xff) in 20..60) red++
        }
        // A 6 dp radius is 12 px at xhdpi's 2 px per dp, so one dot covers π·144, about 452 px.
        val dot = Math.PI * 12 * 12   // 6dp at xhdpi
        // More than 1.3 dots' worth, about 588 px, shows more than one placemark was drawn.
        assertTrue("the map shows ${red / dot} placemarks' worth of red", red > 1.3 * dot)

        // Picking one makes the menu a pickup menu from that restaurant.
        val chosen = mine.last()["address"].asString
        phone.tap(chosen)
        phone.tap("Выбрать")
        assertTrue("the map did not close", phone.waitForText("САМОВЫВОЗ"))
        phone.waitMs(1000)
        phone.shot("picked")
        assertTrue("the menu does not show the picked restaurant: ${phone.texts()}", chosen in phone.texts())
        assertFalse(phone.texts().contains("Выберите ресторан"))
    }

    /** Another phone of the client, in plain HTTP: logs in and places a delivery order to each of [houses] of [streetId]; gives its token. */
    private fun orderFromAnotherPhone(host: String, number: String, streetId: String, vararg houses: String): String {
        val token = logInFromAnotherPhone(phone, printed, host, number)
        houses.forEach { house ->
            callStandIn(host, "POST", "api/v10/order", """{"type":1,"localityId":"${moscow["id"].asString}","paymentType":1,
                "address":{"streetId":"$streetId","house":"$house"},"items":[{"productId":"p-phila"},{"productId":"p-phila"}]}""", token)
        }
        return token
    }

    /**
     * Phone.type adds to a field's text, so the first field showing the label is cleared first.
     */
    private fun clearAndType(field: String, text: String) {
        rule.onAllNodes(hasSetTextAction() and hasText(field, substring = true))[0].performTextClearance()
        phone.type(field, text)
    }

    @Test fun addressesFromTheStandInAreListedAddedCheckedEditedAndDeleted() {
        start()
        // The first host property is the main API host that Phone.startBackend set.
        val host = System.getProperty(Phone.HOST_PROPERTIES[0])
        val number = "9005556677"
        // The other login's token is kept for the final direct check of the client's addresses.
        val other = orderFromAnotherPhone(host, number, "st-msk-arbat", "5")
        // This phone logs in as the same client, from the profile.
        logInThroughProfile(phone, printed, number)
        // Two codes for the number: one from the direct login above and one from the profile
        // login.
        assertEquals(2, printed.smsCodes(number).size)
        // The name prompt is answered only if it shows within 5 s.
        if (phone.waitForText("Давайте знакомиться", 5000)) giveName(phone, "Анна")
        assertTrue(phone.waitForText("Адреса доставки"))
        phone.tap("Адреса доставки")
        assertTrue(phone.waitForText("Мои адреса"))
        // Re-reads the screen on each call and keeps every text that mentions the street.
        fun rows(street: String) = phone.texts().filter { street in it }
        assertTrue("the stand-in's address is not listed: ${phone.texts()}", phone.waitForText("Арбат, д. 5", 5000))

        // A new one: the street from the stand-in's suggestions; a house outside every zone is refused.
        phone.tap("Добавить новый адрес")
        assertTrue(phone.waitForText("Комментарий для курьера"))
        // A partial street name makes the app fetch suggestions.
        phone.type("Улица", "Твер")
        assertTrue("no street suggested", phone.waitForText("Тверская улица"))
        phone.tap("Тверская улица")
        // The test expects house 200 to lie outside every delivery zone, so saving is refused.
        phone.type("Дом", "200")
        phone.tap("Сохранить")
        assertTrue("no refusal: ${phone.texts()}", phone.waitForText("по этому адресу доставка не осуществляется", 5000))
        phone.shot("refused")
        clearAndType("Дом", "12")
        phone.type("Квартира", "15")
        phone.type("Этаж", "3")
        phone.type("Подъезд", "2")
        phone.type("Домофон", "15К")
        phone.type("Комментарий", "Позвонить")
        phone.tap("Сохранить")
        assertTrue("the list did not come back", phone.waitForText("Мои адреса"))
        assertTrue("the new address is not listed: ${phone.texts()}", phone.waitForText("Тверская", 5000))
        phone.shot("added")
        // single() fails if more than one row mentions the street; that one row must hold each
        // part of the address.
        listOf("д. 12", "под. 2", "эт. 3", "кв. 15", "код дв. 15К").forEach { assertTrue("$it not in ${rows("Тверская")}", it in rows("Тверская").single()) }

        // Edit: the floor changes, the address stays one.
        val edit = rule.onAllNodes(hasContentDescription("Изменить"))
        // Finds the edit icon whose vertical span overlaps a node showing the street. indexOfFirst
        // gives -1 when none does, and the click below then fails.
        val tverskaya = edit.fetchSemanticsNodes().indexOfFirst { e ->
            rule.onAllNodes(hasText("Тверская", substring = true)).fetchSemanticsNodes().any { it.boundsInRoot.top < e.boundsInRoot.bottom && it.boundsInRoot.bottom > e.boundsInRoot.top }
        }
        edit[tverskaya].performClick()
        assertTrue(phone.waitForText("Комментарий для курьера"))
        assertTrue("the form does not hold the address", phone.texts().containsAll(listOf("15К", "Позвонить")))
        // Clearing the floor before typing replaces 3 with 4 instead of appending to it.
        clearAndType("Этаж", "4")
        phone.tap("Сохранить")
        assertTrue(phone.waitForText("Мои адреса"))
        phone.waitMs(500)
        phone.shot("edited")
        assertTrue(rows("Тверская").toString(), rows("Тверская").single().let { "эт. 4" in it && "кв. 15" in it })

        // Delete the stand-in's address: swipe its row away and confirm; the stand-in no longer offers it.
        phone.swipeLeft("Арбат, д. 5")
        assertTrue(phone.waitForText("Удалить этот адрес?"))
        // An exact text match on a clickable node picks the confirm button, not the question.
        rule.onAllNodes(hasText("Удалить") and hasClickAction())[0].performClick()
        phone.waitMs(1000)
        phone.shot("deleted")
        assertTrue("still listed: ${phone.texts()}", rows("Арбат").isEmpty() && rows("Тверская").size == 1)
        // Asks the back end directly, with the other login's token, for the client's addresses in
        // Moscow; the check reads the Data array.
        val left = JsonParser.parseString(callStandIn(host, "GET", "api/v4/clients/getclientaddresses?localityId=${moscow["id"].asString}", token = other))
            .asJsonObject["Data"].asJsonArray
        assertEquals("the stand-in still offers the deleted address: $left", 0, left.size())
    }

    @Test fun theLastOfManyAddressesOpensForEditingOnceTheListIsScrolledToItsEnd() {
        start()
        val host = System.getProperty(Phone.HOST_PROPERTIES[0])
        val number = "9005556688"
        // Array(12) gives houses "1" to "12", so twelve addresses are created, more than one
        // screen holds.
        orderFromAnotherPhone(host, number, "st-msk-arbat", *Array(12) { "${it + 1}" })
        logInThroughProfile(phone, printed, number)
        if (phone.waitForText("Давайте знакомиться", 5000)) giveName(phone, "Анна")
        phone.tap("Адреса доставки")
        assertTrue("the addresses are not listed: ${phone.texts()}", phone.waitForText("Арбат, д. 1", 5000))
        // Each swipe drags from 85% to 33% of the root's height.
        repeat(3) { phone.swipe(up = true) }
        phone.shot("scrolled-to-end")
        // The finger lands on the last row's edit icon, wherever the screen draws it.
        val last = rule.onAllNodes(hasText("Арбат", substring = true)).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }
        // The house number comes from that row's first text, for example "12" from "Арбат, д. 12".
        val house = Regex("д\\. (\\d+)").find(last.config[SemanticsProperties.Text].first().text)!!.groupValues[1]
        // The centre of the lowest edit icon, in root coordinates.
        val edit = rule.onAllNodes(hasContentDescription("Изменить")).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }.boundsInRoot.center
        // tapAt sends the click to the topmost window holding the point, relative to that window's
        // position.
        phone.tapAt(edit.x, edit.y)
        assertTrue("no address form opened", phone.waitForText("Комментарий для курьера"))
        // The form must show both the street and the house number of the row that was tapped.
        assertTrue("not the edit form of house $house: ${phone.texts()}", phone.texts().containsAll(listOf("Арбат", house)))
    }
}
