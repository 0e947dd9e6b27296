/*
 * Named preference levels, each carrying its integer code.
 */
package backend.lanritec.dto.menu.response

enum class MenuItemPreferenceLevel(val value: Int) {
    /**
     * LOW maps to 1 and HIGH to 2, so comparing by value ranks HIGH above LOW.
     */
    LOW(1),
    HIGH(2)
}
