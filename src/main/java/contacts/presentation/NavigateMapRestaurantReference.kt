/*
 * Wraps a ContactsViewModel receiver as a no-argument Function0 that calls navigateMapRestaurant.
 */
package contacts.presentation

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateMapRestaurantReference(receiver: Any) :
	FunctionReferenceImpl(
		0,
		receiver,
		ContactsViewModel::class.java,
		"navigateMapRestaurant",
		"navigateMapRestaurant()V",
		0,
	), Function0<Unit> {
	/**
	 * Casting fails if the receiver is another type.
	 */
	override fun invoke() {
		(receiver as ContactsViewModel).navigateMapRestaurant()
	}
}
