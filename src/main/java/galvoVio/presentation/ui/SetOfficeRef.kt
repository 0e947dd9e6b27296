/*
 * Wraps an AddressViewModel as a String callback that forwards office text to setOffice.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity, owner class, name and signature here must describe setOffice(String), the method
 * invoke actually calls.
 */
internal class SetOfficeRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setOffice",
    "setOffice(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  override fun invoke(value: String) {
    (receiver as AddressViewModel).setOffice(value)
  }
}
