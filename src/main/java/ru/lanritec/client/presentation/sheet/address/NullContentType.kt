/*
 * Content-type function returning null for every item it is given.
 */
package ru.lanritec.client.presentation.sheet.address

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(
        item: Any?,
    ): Nothing? = null
}
