/*
 * Wraps an AddressViewModel as a String callback that forwards the floor value to setFloor.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetFloorRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setFloor",
    "setFloor(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * Floor arrives as a String, so any numeric parsing is left to setFloor.
     */
    override fun invoke(value: String) {
        (receiver as AddressViewModel).setFloor(value)
    }
}
