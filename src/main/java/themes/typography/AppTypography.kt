/*
 * Groups the light, medium and bold style sets into one typography value.
 */
package themes.typography

data class AppTypography(
    val light: Light,
    val medium: Medium,
    val bold: Bold
)
