package start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README):
 *   mvn -B test -Dtest=StartIT -Dsurefire.failIfNoSpecifiedTests=false -Dstart.steps="wait:3000;tap:Москва;tap:Выбрать;wait:3000"
 * Steps, separated by ';':  tap:TEXT | type:TEXT | type:FIELD=TEXT | back | wait:MS | sms:NUMBER |
 * tapat:X,Y | swipe:up | swipe:down | swipe:left:TEXT
 * After the start and after each step a PNG of the screen goes to target/start/ and the texts on it
 * (and a web view's page) are printed. -Dstart.backend=down starts the app with the back end down.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartIT {
    @get:Rule val rule = createEmptyComposeRule()
    private val phone = Phone(rule)
    /** What the stand-in prints, where its SMS codes arrive. */
    @get:Rule val printed = Printout()

    @After fun tearDown() = phone.close()

    @Test fun start() {
        phone.startBackend(backendUp = System.getProperty("start.backend") != "down")
        phone.launch()
        phone.shot("start")
        val steps = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val failures = mutableListOf<String>()
        val smsTyped = mutableMapOf<String, Int>()
        for (step in steps) {
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            println("[phone] step: $step")
            runCatching {
                when (verb) {
                    "tap" -> phone.tap(arg)
                    "type" -> if ('=' in arg) phone.type(arg.substringBefore('='), arg.substringAfter('=')) else phone.type(null, arg)
                    "back" -> phone.back()
                    "wait" -> phone.waitMs(arg.toLong())
                    "sms" -> {
                        // the last SMS sent to +7NUMBER, one that no earlier step has typed
                        printed.waitForSms(phone, arg, smsTyped.getOrDefault(arg, 0) + 1) ?: error("no SMS sent to +7$arg")
                        val codes = printed.smsCodes(arg)
                        smsTyped[arg] = codes.size
                        phone.type(null, codes.last())
                    }
                    "tapat" -> arg.split(',').map { it.trim().toFloat() }.let { (x, y) -> phone.tapAt(x, y) }
                    "swipe" -> when {
                        arg == "up" || arg == "down" -> phone.swipe(up = arg == "up")
                        arg.startsWith("left:") -> phone.swipeLeft(arg.substringAfter(':'))
                        else -> error("swipe:up, swipe:down or swipe:left:TEXT")
                    }
                    else -> error("unknown step \"$step\" (tap:TEXT, type:TEXT, type:FIELD=TEXT, back, wait:MS, sms:NUMBER, tapat:X,Y, swipe:up|down|left:TEXT)")
                }
            }.onFailure { failures += "$step: ${it.message}"; println("[phone] step failed: ${it.message}") }
            phone.shot(step)
        }
        check(failures.isEmpty()) { "steps failed:\n" + failures.joinToString("\n") }
    }
}
