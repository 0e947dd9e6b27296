/*
 * Packs RGB components and a 0–1 alpha, rounded to 0–255, into one ARGB int.
 */
package utils.colors

fun rgba(red: Int, green: Int, blue: Int, alpha: Float): Int {
    val newAlpha = (alpha * 255 + 0.5f).toInt()
    return newAlpha shl 24 or (red shl 16) or (green shl 8) or blue
}
