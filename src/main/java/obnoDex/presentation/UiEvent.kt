/*
 * Events the screen reacts to once: show a coordinate point, or nothing.
 */
package obnoDex.presentation

import domain.basic.models.delivery.Coordinates

sealed class UiEvent {

    data class ShowPoint(val point : Coordinates) : UiEvent()

    data object Default : UiEvent()

}
