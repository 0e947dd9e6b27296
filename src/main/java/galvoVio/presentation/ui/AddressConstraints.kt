/*
 * Holds the maximum character count for each address field in one place; the comment label prints
 * COMMENT_MAX_LENGTH in its counter.
 */
package galvoVio.presentation.ui

internal object AddressConstraints {
    const val COMMENT_MAX_LENGTH = 150
    const val STREET_MAX_LENGTH = 50
    const val HOUSE_MAX_LENGTH = 9
    const val CORPUS_MAX_LENGTH = 9
    const val CONSTRUCTION_MAX_LENGTH = 10
    const val OFFICE_MAX_LENGTH = 30
    const val INTERCOM_MAX_LENGTH = 10
    const val FLOOR_MAX_LENGTH = 5
    const val PORCH_MAX_LENGTH = 9
}
