/*
 * Tells which DefaultException field holds the content: the text or the numeric id.
 */
package domain.basic.models.exceptions

enum class DefaultExceptionType {
    Message, Resource
}
