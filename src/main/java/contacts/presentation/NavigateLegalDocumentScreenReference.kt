/*
 * Adapts a ContactsViewModel receiver into a no-argument Function0 whose call runs
 * navigateLegalDocumentScreen.
 */
package contacts.presentation

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateLegalDocumentScreenReference(receiver: Any) :
	FunctionReferenceImpl(
		0,
		receiver,
		ContactsViewModel::class.java,
		"navigateLegalDocumentScreen",
		"navigateLegalDocumentScreen()V",
		0
	), Function0<Unit> {
	/**
	 * Casting fails if the receiver is another type.
	 */
	override fun invoke() {
		(receiver as ContactsViewModel).navigateLegalDocumentScreen()
	}
}
