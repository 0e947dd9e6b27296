/*
 * Exception holding either a numeric message id or literal text, with type telling which one was
 * supplied.
 */
package domain.basic.models.exceptions

class DefaultException : Exception {

    val messageId: Int
    val messageError: String
    val type: DefaultExceptionType

    /**
     * The superclass message stays null, so read messageId or messageError instead.
     */
    constructor(pMessageId: Int) {
        this.messageId = pMessageId
        this.messageError = ""
        this.type = DefaultExceptionType.Resource
    }

    constructor(pMessage: String) {
        this.messageId = 0
        this.messageError = pMessage
        this.type = DefaultExceptionType.Message
    }

}
