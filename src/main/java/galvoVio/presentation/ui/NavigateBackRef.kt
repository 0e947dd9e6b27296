/*
 * Turns an AddressViewModel into a no-argument callback that calls its navigateBack.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateBackRef(viewModel: Any?) : FunctionReferenceImpl(
    0,
    viewModel,
    AddressViewModel::class.java,
    "navigateBack",
    "navigateBack()V",
    0
), Function0<Unit> {
    /**
     * A receiver that is not an AddressViewModel fails the cast here.
     */
    override fun invoke() {
        (receiver as AddressViewModel).navigateBack()
    }
}
