package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.ServerSocket
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/**
 * The phone: it starts the back-end stand-in on 127.0.0.1, points the app at it, opens the app from
 * its launcher entry as a home screen does, and then only looks at the screen and touches it (tap a
 * text or a point, type into a field, swipe, press back, wait). It knows nothing of the app's classes.
 */
class Phone(private val rule: ComposeTestRule, private val shotDir: File = File("target/start")) {
    private var backend: StubBackend? = null
    private var scenario: ActivityScenario<Activity>? = null
    private var shots = 0

    init {
        // A fresh phone: Realm's JVM library keeps the app's database in the working directory, so
        // what an earlier test left there is removed first.
        File(".").listFiles { f -> f.name.startsWith("default.realm") }?.forEach { it.deleteRecursively() }
    }

    /** Starts the stand-in (or, with [backendUp] false, leaves a closed port) and points the app at it. */
    fun startBackend(backendUp: Boolean = true): String {
        val port = if (backendUp) {
            StubBackend().also { backend = it }.start(0)
        } else {
            // A port that was free a moment ago and now has nobody listening: the back end is down.
            ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        }
        val host = "http://127.0.0.1:$port/"
        // The app's host settings (NetworkProviderModule): the stand-in answers the main and the payment API on one port.
        HOST_PROPERTIES.forEach { System.setProperty(it, host) }
        println("[phone] back end ${if (backendUp) "up" else "down"} at $host")
        return host
    }

    /** Taps the app's launcher icon: the activity that the manifest names for MAIN/LAUNCHER. */
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.resolveActivity(intent, 0)
            ?: error("no launcher activity in the manifest")
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        scenario = ActivityScenario.launch(intent)
        settle()
    }

    /** Swipes the app away from the recent apps and opens it again from its launcher icon. */
    fun restartApp() {
        scenario?.close()
        launch()
    }

    fun tap(text: String) {
        val node = find(text) ?: error("nothing on screen shows \"$text\"")
        node.performClick()
        settle()
    }

    /** A tap at a point of the screen, in the pixels of the saved PNGs (for icons that show no text). */
    fun tapAt(x: Float, y: Float) {
        // The window on top that holds the point takes the tap: a dialog's or a popup's over the app's.
        val roots = rule.onAllNodes(isRoot())
        val nodes = roots.fetchSemanticsNodes()
        val at = nodes.map { it.positionOnScreen }
        val i = nodes.indices.lastOrNull { at[it].x <= x && at[it].y <= y && x < at[it].x + nodes[it].size.width && y < at[it].y + nodes[it].size.height } ?: 0
        roots[i].performTouchInput { click(Offset(x - at[i].x, y - at[i].y)) }
        settle()
    }

    /** A finger drawn up the screen (the content scrolls on) or down it. */
    fun swipe(up: Boolean) {
        rule.onAllNodes(isRoot())[0].performTouchInput { if (up) swipeUp(height * 0.85f, height * 0.33f) else swipeDown(height * 0.33f, height * 0.85f) }
        settle()
    }

    /** A finger drawn to the left over the node that shows [text] (the first one drawn on screen). */
    fun swipeLeft(text: String) {
        val nodes = rule.onAllNodes(hasText(text, substring = true))
        val shown = nodes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0f }
        check(shown >= 0) { "nothing on screen shows \"$text\"" }
        nodes[shown].performTouchInput { swipeLeft() }
        settle()
    }

    /** Types [text] into the field that shows [field] (its label, hint or content), or into the first field. */
    fun type(field: String?, text: String) {
        val fields = rule.onAllNodes(hasSetTextAction().let { if (field != null) it and hasText(field, substring = true) else it })
        val count = fields.fetchSemanticsNodes().size
        check(count > 0) { if (field != null) "no text field shows \"$field\"" else "no text field on screen" }
        fields[0].performTextInput(text)
        settle()
    }

    /**
     * What the system does with a tapped link the app's manifest claims (or a tapped notification's intent):
     * it hands the ACTION_VIEW intent to the app's running singleTask activity.
     */
    fun systemDeliversViewIntent(intent: Intent) {
        check(intent.action == Intent.ACTION_VIEW) { "not a view intent: $intent" }
        scenario!!.onActivity { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
        settle()
    }

    /** The phone's back key. */
    fun back() {
        scenario!!.onActivity { activity ->
            val now = SystemClock.uptimeMillis()
            activity.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
            activity.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
        }
        settle()
    }

    /**
     * What the page in the app's web view says, as the phone's browser engine would show it: the
     * page the web view was last told to load, fetched, its text without the tags. Null with no web
     * view on screen.
     */
    fun webPageText(): String? {
        var url: String? = null
        scenario!!.onActivity { activity ->
            url = webViewIn(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        }
        val c = java.net.URL(url ?: return null).openConnection() as java.net.HttpURLConnection
        val html = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
        return html.replace(Regex("(?s)<(script|style|title).*?</\\1>|<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()
    }

    /**
     * The page in the app's web view sends the phone on to [url], as a link or a redirect does.
     * Gives what the app then asks the system to open, or null.
     */
    fun webPageGoesTo(url: String): Intent? {
        var opened: Intent? = null
        scenario!!.onActivity { activity ->
            val web = webViewIn(activity.window.decorView)!!
            @Suppress("DEPRECATION")
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
            opened = shadowOf(activity).nextStartedActivity
        }
        settle()
        return opened
    }

    private fun webViewIn(v: View): android.webkit.WebView? = v as? android.webkit.WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /** Lets [ms] of time pass, for the screen and for the network alike. */
    fun waitMs(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
            rule.mainClock.advanceTimeBy(step)
            left -= step
        }
        settle()
    }

    /** Waits up to [timeoutMs] until a node shows [text]; true when it does. */
    fun waitForText(text: String, timeoutMs: Long = 15_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (find(text) != null) return true
            waitMs(100)
        }
        return find(text) != null
    }

    /** Every text on screen (texts, field contents, content descriptions), top to bottom. */
    fun texts(): List<String> {
        val out = mutableListOf<Pair<Float, String>>()
        fun walk(node: SemanticsNode) {
            val top = node.boundsInRoot.top
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += top to it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += top to it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += top to it }
            node.children.forEach { walk(it) }
        }
        runCatching { rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes() }
            .getOrDefault(emptyList()).forEach { walk(it) }
        return out.sortedBy { it.first }.map { it.second }.filter { it.isNotBlank() }
    }

    /** Saves a PNG of the screen under target/start and prints the texts on it. */
    fun shot(label: String): File {
        shotDir.mkdirs()
        val name = "%02d-%s.png".format(shots++, label.replace(Regex("[^\\p{L}\\p{N}]+"), "_").take(40))
        val file = File(shotDir, name)
        val bitmap = screenBitmap()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[phone] screen after \"$label\" -> ${file.path}")
        texts().forEach { println("[phone]   | $it") }
        runCatching { webPageText() }.getOrNull()?.let { println("[phone]   | web page: $it") }
        return file
    }

    fun close() {
        runCatching { scenario?.close() }
        backend?.stop()
        backend = null
        HOST_PROPERTIES.forEach { System.clearProperty(it) }
    }

    /**
     * The screen as the display shows it: each window of the app (the activity's, then a dialog's or a
     * popup's over it) drawn where it lies, a dialog's dimming under it. Robolectric draws no window
     * but the activity's by itself, so the windows are drawn here.
     */
    private fun screenBitmap(): Bitmap {
        val windows = windows().filter { it.isShown && it.width > 0 && it.height > 0 }
        val screen = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        for (window in windows) {
            (window.layoutParams as? WindowManager.LayoutParams)?.takeIf { it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
                ?.let { canvas.drawColor(Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return screen
    }

    /** The root view of each window the app has open, bottom to top, as the system's window manager keeps them. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>)
            .filterIsInstance<View>()
    }

    private fun find(text: String): SemanticsNodeInteraction? {
        for (substring in listOf(false, true)) {
            val nodes = rule.onAllNodes(hasText(text, substring = substring))
            if (runCatching { nodes.fetchSemanticsNodes() }.getOrDefault(emptyList()).isNotEmpty()) return nodes[0]
        }
        return null
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        // An exception the app throws while the screen updates ends the run, as on a phone.
        rule.waitForIdle()
    }

    companion object {
        /** The settings the app reads its back-end hosts from. */
        val HOST_PROPERTIES = listOf("lanritec.backend.url", "lanritec.payment.url")
    }
}
