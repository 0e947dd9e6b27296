/*
 * Wraps an AddressViewModel as a one-argument String callback that forwards text to its
 * loadStreets.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadStreetsRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "loadStreets",
    "loadStreets(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  /**
   * The stored receiver is cast on every call, so a receiver of another type makes the call throw.
   */
  override fun invoke(value: String) {
    (receiver as AddressViewModel).loadStreets(value)
  }
}
