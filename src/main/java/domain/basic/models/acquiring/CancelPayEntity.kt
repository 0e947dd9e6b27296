/*
 * Result of a payment cancellation, carrying only whether it succeeded.
 */
package domain.basic.models.acquiring

data class CancelPayEntity(val success: Boolean)
