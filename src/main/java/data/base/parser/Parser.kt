/*
 * Turns an input string into a T, or null, as each implementation decides.
 */
package data.base.parser

interface Parser<T> {
    fun parse(input: String): T?
}
