/*
 * Keeps a composable lambda as a field of a singleton object, so every caller gets the same lambda
 * instance, which draws one horizontally padded text line in the shared title style.
 */
package contacts.presentation.documents

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buzzol.customComponents.textStyle.CustomTextStyle

internal object ComposableSingletonsLegalDocumentScreenKt {
   // Placeholder shown while the document links are being loaded
   internal val lambda_1: @Composable () -> Unit = {
      Text(
         text = "\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0435 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u043e\u0432...",
         modifier = Modifier.padding(horizontal = 14.dp),
         style = CustomTextStyle.title
      )
   }
}
