/*
 * Exception with no message or fields, told apart only by its class.
 */
package domain.basic.models.exceptions

class UnauthorizedException : Exception()
