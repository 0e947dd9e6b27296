/*
 * Wraps an AddressViewModel as an Int callback that passes a street index to selectStreet.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectStreetRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "selectStreet",
    "selectStreet(I)V",
    0
), Function1<Int, Unit> {
  /**
   * The index passes through as given; any range rule belongs to selectStreet.
   */
  override fun invoke(index: Int) {
    (receiver as AddressViewModel).selectStreet(index)
  }
}
