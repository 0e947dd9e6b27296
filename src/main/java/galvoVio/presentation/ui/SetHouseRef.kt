/*
 * Wraps an AddressViewModel as a String callback that forwards house-number text to setHouse.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetHouseRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setHouse",
    "setHouse(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  /**
   * The cast runs on each call, so the held receiver must stay an AddressViewModel.
   */
  override fun invoke(value: String) {
    (receiver as AddressViewModel).setHouse(value)
  }
}
