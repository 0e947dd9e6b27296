/*
 * Exposes an AddressViewModel's saveAddress as a no-argument callback.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SaveAddressRef(viewModel: Any?) : FunctionReferenceImpl(
    0,
    viewModel,
    AddressViewModel::class.java,
    "saveAddress",
    "saveAddress()V",
    0
), Function0<Unit> {
  /**
   * Each call casts the held receiver, tying one instance to one view model.
   */
  override fun invoke() {
    (receiver as AddressViewModel).saveAddress()
  }
}
