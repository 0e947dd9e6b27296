/*
 * Exception with no message, cause or fields of its own.
 */
package domain.basic.models.exceptions

class OrderQueryNumberException : Exception()
