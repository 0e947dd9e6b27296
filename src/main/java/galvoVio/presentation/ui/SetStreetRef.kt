/*
 * Wraps an AddressViewModel as a String callback that forwards typed street text to setStreet.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetStreetRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setStreet",
    "setStreet(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  /**
   * This only sets the text; loading street suggestions is a separate callback that calls
   * loadStreets.
   */
  override fun invoke(value: String) {
    (receiver as AddressViewModel).setStreet(value)
  }
}
