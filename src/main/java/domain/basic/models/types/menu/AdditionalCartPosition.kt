/*
 * Four ordered slots for additional cart positions, from FirstPosition to ForthPosition.
 */
package domain.basic.models.types.menu

enum class AdditionalCartPosition { FirstPosition, SecondPosition, ThirdPosition, ForthPosition }
