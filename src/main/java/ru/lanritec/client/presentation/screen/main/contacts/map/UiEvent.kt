/*
 * Two event cases for the map: a no-data default, or one carrying Coordinates.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import domain.basic.models.delivery.Coordinates

internal sealed class UiEvent {
	data object Default : UiEvent()

	data class ShowPoint(
		val point: Coordinates,
	) : UiEvent()
}
