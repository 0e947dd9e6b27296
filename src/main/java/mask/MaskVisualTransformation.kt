package mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed digits through a mask: each '#' takes the next typed character, every other
 * mask character is drawn between them, e.g. "9161234567" with "### ###-##-##" shows as
 * "916 123-45-67". Mask characters after the last typed one are not drawn. The field's value
 * keeps the bare digits.
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        // positions[i] is where the i-th typed character stands in the shown text
        val positions = IntArray(text.length)
        var maskIndex = 0
        text.text.forEachIndexed { index, char ->
            while (maskIndex < mask.length && mask[maskIndex] != PLACEHOLDER) {
                out.append(mask[maskIndex])
                maskIndex++
            }
            positions[index] = out.length
            out.append(char)
            maskIndex++
        }
        return TransformedText(AnnotatedString(out.toString()), MaskOffsetMapping(positions))
    }

    private class MaskOffsetMapping(private val positions: IntArray) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int =
            if (offset <= 0 || positions.isEmpty()) 0 else positions[minOf(offset, positions.size) - 1] + 1

        override fun transformedToOriginal(offset: Int): Int =
            positions.count { it < offset }
    }

    private companion object {
        const val PLACEHOLDER = '#'
    }
}
