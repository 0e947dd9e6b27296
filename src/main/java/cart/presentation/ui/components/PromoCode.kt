/*
 * Draws a promo-code row with a single-line text field and a submit/reset toggle button, and holds
 * no state of its own: the caller owns the code text and gets edits through onChangePromocode.
 * Whether the field and the button are enabled is worked out from isDisabled, isApplied and the
 * current text, and is recomputed whenever the caller passes new values.
 */
package cart.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cart.presentation.ui.components.buttons.BuzzPromocodeSubmitButton
import themes.AppResources
import themes.colors.BuzzColors

@Composable
fun PromoCode(
  modifier: Modifier = Modifier,
  isDisabled: Boolean = false,
  isApplied: Boolean = false,
  promocode: String,
  onChangePromocode: (String) -> Unit,
  onSubmit: (String) -> Unit = {},
  onReset: () -> Unit = {}
) {
  // The remember keys rebuild this value whenever isDisabled or isApplied changes. The field can
  // be edited only while neither flag is set.
  val isInputEnable by remember(isDisabled, isApplied) {
    derivedStateOf { !isDisabled && !isApplied }
  }

  // The button is enabled only for a non-empty, unapplied code on an enabled row. For example,
  // "SAVE10" with both flags false gives true, and "" gives false.
  val showSubmitButton by remember(isDisabled, promocode, isApplied) {
    derivedStateOf { !isDisabled && promocode.isNotEmpty() && !isApplied }
  }

  // The caller's modifier sizes and places the gray backdrop, and the row inside takes the full
  // width.
  Box(
    modifier = modifier
      .background(BuzzColors.lightGray),
    contentAlignment = Alignment.TopStart
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 24.dp, horizontal = 16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      TextField(
        value = promocode,
        onValueChange = {
          // Input longer than 50 characters is ignored
          if (it.length <= Constants.PROMOCODE_MAX_LENGTH) {
            // The length check runs on the raw text, and the trim happens afterwards. For example,
            // "ab " passes the check with length 3 and is reported as "ab", so a trailing space
            // never reaches a caller that stores what it receives.
            onChangePromocode(it.trim())
          }
        },
        modifier = Modifier
          .weight(1f)
          .clip(RoundedCornerShape(8.dp)),
        enabled = isInputEnable,
        placeholder = {
          Text(
            text = "Enter Promo Code",
            color = BuzzColors.mainGrayIcon
          )
        },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
          textColor = Color.Black,
          backgroundColor = Color.White,
          cursorColor = AppResources.colors.yellow,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent,
          focusedLabelColor = Color.Transparent
        )
      )
      // Weight 1f lets the field take whatever width remains after this gap and the button.
      Spacer(modifier = Modifier.width(16.dp))
      // Unapplied, the button submits the typed code; applied, it resets it.
      BuzzPromocodeSubmitButton(
        isEnabled = showSubmitButton,
        isChecked = !isApplied,
        onCheckedClick = {
          onSubmit(promocode)
        },
        onUncheckedClick = onReset
      )
    }
  }
}
