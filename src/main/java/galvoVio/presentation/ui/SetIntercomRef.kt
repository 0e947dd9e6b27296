/*
 * Wraps an AddressViewModel as a String callback that forwards the intercom code to setIntercom.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetIntercomRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setIntercom",
    "setIntercom(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  /**
   * Text passes through unchanged; any limit checks happen inside setIntercom, not here.
   */
  override fun invoke(value: String) {
    (receiver as AddressViewModel).setIntercom(value)
  }
}
