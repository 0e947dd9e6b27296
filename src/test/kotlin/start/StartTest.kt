package start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start, as a phone sees it: the real application and activity, the Hilt component and the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartTest {
    /**
     * An empty compose rule opens no activity of its own; phone.launch() starts the app after the
     * back end is up.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val phone = Phone(rule, File("target/start-test"))

    @After fun tearDown() = phone.close()

    /**
     * The path is relative to the working directory, and the reader is lenient, so the seed file
     * need not be strict JSON.
     */
    private val seed by lazy {
        JsonParser.parseReader(JsonReader(File("stubs/backend/seed.json").reader()).apply { isLenient = true }).asJsonObject
    }
    /**
     * Every entry under [key] must have a string "name", and a missing key makes map fail on null.
     */
    private fun seedNames(key: String) = seed.getAsJsonArray(key).map { it.asJsonObject["name"].asString }

    @Test fun splashLoadsTheCitiesAndLeadsToTheCityChoice() {
        phone.startBackend()
        phone.launch()
        val cities = seedNames("localities")
        assertTrue("the city choice never showed ${cities[0]}", phone.waitForText(cities[0]))
        phone.shot("city-choice")
        val texts = phone.texts()
        // Each seeded city must match a shown text exactly, not just as part of a longer text.
        cities.forEach { assertTrue("city $it is not offered: $texts", it in texts) }
    }

    @Test fun choosingACityLeadsToTheMainScreenWithTheMenuCategories() {
        phone.startBackend()
        phone.launch()
        val city = seedNames("localities")[0]
        assertTrue(phone.waitForText(city))
        phone.tap(city)
        phone.tap("Выбрать")
        // The menu's category tabs are named after the stand-in's product categories.
        val categories = seed.getAsJsonObject("categoryNames").entrySet().map { it.value.asString }
        assertTrue("the main screen never showed the menu", phone.waitForText("Меню", 30_000))
        phone.waitMs(1000)
        phone.shot("main")
        // Each category is looked up in a fresh phone.texts() call.
        val shown = categories.filter { it in phone.texts() }
        // Two categories are enough, so not every tab needs to be visible at once.
        assertTrue("only $shown of $categories are shown", shown.size >= 2)
        // This passes as soon as any one city name is gone from the screen.
        assertFalse("the city list is still shown", seedNames("localities").all { it in phone.texts() })
    }

    @Test fun startWithTheBackEndDownShowsTheErrorState() {
        phone.startBackend(backendUp = false)
        phone.launch()
        assertTrue("no connection error screen", phone.waitForText("Нет связи"))
        phone.shot("backend-down")
        assertFalse(seedNames("localities").any { it in phone.texts() })
    }
}
