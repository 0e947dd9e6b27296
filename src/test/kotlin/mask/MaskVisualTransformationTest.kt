package mask

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone and SMS masks: what the field shows, and where the cursor stands in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaskVisualTransformationTest {
    private val phone = MaskVisualTransformation("### ###-##-##")

    private fun shown(mask: MaskVisualTransformation, typed: String) = mask.filter(AnnotatedString(typed)).text.text

    @Test fun typedDigitsAreShownThroughTheMask() {
        assertEquals("916 123-45-67", shown(phone, "9161234567"))
        // signs of the mask after the last typed digit are not drawn yet
        assertEquals("916", shown(phone, "916"))
        assertEquals("916 1", shown(phone, "9161"))
        assertEquals("", shown(phone, ""))
        assertEquals("1-2-3-4", shown(MaskVisualTransformation("#-#-#-#"), "1234"))
    }

    @Test fun cursorOffsetsMapBetweenTypedAndShownText() {
        val mapping = phone.filter(AnnotatedString("9161234567")).offsetMapping
        // after n typed digits the cursor stands right after the n-th digit on screen
        val expected = listOf(0, 1, 2, 3, 5, 6, 7, 9, 10, 12, 13)
        assertEquals(expected, (0..10).map { mapping.originalToTransformed(it) })
        // a shown position maps back to the number of digits before it
        assertEquals(listOf(0, 1, 2, 3, 3, 4, 5, 6, 6, 7, 8, 8, 9, 10), (0..13).map { mapping.transformedToOriginal(it) })
        // every mapping stays within the texts, also for a partly typed number
        val partial = phone.filter(AnnotatedString("9161")).offsetMapping
        assertEquals(listOf(0, 1, 2, 3, 5), (0..4).map { partial.originalToTransformed(it) })
        assertEquals(listOf(0, 1, 2, 3, 3, 4), (0..5).map { partial.transformedToOriginal(it) })
    }
}
