/*
 * Adapts AddressViewModel.resetAddress, whose signature returns a Job, into a Unit-returning
 * no-argument callback.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.AdaptedFunctionReference

internal class ResetAddressRef(viewModel: Any?) : AdaptedFunctionReference(
    0,
    viewModel,
    AddressViewModel::class.java,
    "resetAddress",
    "resetAddress()Lkotlinx/coroutines/Job;",
    8
), Function0<Unit> {
  /**
   * The returned Job is dropped, so callers cannot await or cancel the reset.
   */
  override fun invoke() {
    (receiver as AddressViewModel).resetAddress()
  }
}
