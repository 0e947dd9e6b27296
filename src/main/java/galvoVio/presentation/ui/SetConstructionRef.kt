/*
 * Wraps an AddressViewModel as a String callback for the construction field that calls
 * setConstruction.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the signature string describe setConstruction taking a String and returning void,
 * matching Function1<String, Unit>.
 */
internal class SetConstructionRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setConstruction",
    "setConstruction(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  override fun invoke(value: String) {
    (receiver as AddressViewModel).setConstruction(value)
  }
}
