/*
 * Wraps an AddressViewModel as a String callback that forwards comment text to setComment.
 */
package galvoVio.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetCommentRef(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    AddressViewModel::class.java,
    "setComment",
    "setComment(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
  /**
   * No trimming or length limit is applied here; text reaches setComment exactly as typed.
   */
  override fun invoke(value: String) {
    (receiver as AddressViewModel).setComment(value)
  }
}
