/*
 * Checks that a float has no fractional part: 3.0f gives true, 3.5f false.
 */
package utils.numbers

fun Float.canBeCastedToInt() = this.compareTo(this.toInt()) == 0
