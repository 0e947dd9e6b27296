/*
 * Wraps an AddressViewModel as a String callback that forwards the corpus value to setCorpus.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetCorpusRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setCorpus",
    "setCorpus(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  /**
   * The value is passed unchanged, and a receiver of another type fails the cast.
   */
  override fun invoke(value: String) {
    (receiver as AddressViewModel).setCorpus(value)
  }
}
