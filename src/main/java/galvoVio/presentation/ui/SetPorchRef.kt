/*
 * Wraps an AddressViewModel as a String callback that forwards the porch value to setPorch.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetPorchRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setPorch",
    "setPorch(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The receiver held since construction is cast and called on each invocation, with the value
     * unchanged.
     */
    override fun invoke(value: String) {
        (receiver as AddressViewModel).setPorch(value)
    }
}
