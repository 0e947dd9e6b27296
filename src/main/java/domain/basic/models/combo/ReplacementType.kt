/*
 * Enumerates kinds of combo replacement; only Replacement is defined.
 */
package domain.basic.models.combo

enum class ReplacementType {
    Replacement;
}
