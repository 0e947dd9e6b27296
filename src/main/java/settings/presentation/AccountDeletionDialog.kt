/*
 * Shows a confirmation dialog for deleting an account, where the user must type a phone number
 * before the delete button turns on. The typed text lives in remembered local state and passes
 * through PrefixPhoneValidator on every edit. The confirm button's enabled flag is worked out
 * again from that state, its length and the caller's checkPhone on each recomposition. Cancel
 * calls onDismiss and Delete hands the phone to onConfirm. The dialog has no visibility state of
 * its own, so hiding it is up to the caller.
 */
package settings.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import customComponents.editTest.PhoneTextField
import customComponents.spacer

import themes.AppResources
import themes.colors.BuzzColors

import utils.validators.impl.PrefixPhoneValidator

/**
 * Passed to PhoneTextField as its prefix argument, separately from the value held in phone.
 */
const val PHONE_PREFIX = "+7"

@Composable
fun AccountDeletionDialog(
    onConfirm: (phone: String) -> Unit,
    onDismiss: () -> Unit,
    checkPhone: (phone: String) -> Boolean,
) {
    // Starts empty, so the confirm button starts disabled; remember keeps the typed text across
    // recompositions but not after the dialog leaves composition.
    var phone by remember { mutableStateOf("") }
    // Created once per composition and shared by the edit filter and the enable check.
    val phoneValidator by remember { mutableStateOf(PrefixPhoneValidator()) }

    // With an empty onDismissRequest, back presses and taps outside do nothing, so only the two
    // buttons respond.
    Dialog(
        onDismissRequest = {}
    ) {
        Surface(
            modifier = Modifier.clip(RoundedCornerShape(8.dp))
        ) {
            Column(
                modifier = Modifier
                    .padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Вы действительно\n хотите удалить\n аккаунт?",
                    color = Color.Black,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                spacer(16.dp)
                Text(
                    text = "Мы удалим все связанные данные.\n" +
                            " Повторная регистрация с текущим\n номером телефона будет невозможна.\n Введите номер телефона для\n подтверждения удаления:",
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = BuzzColors.brownGreyColor,
                        fontSize = 11.sp
                    )
                )
                // An edit is kept only if the validator accepts the whole new value; a rejected
                // edit leaves phone unchanged.
                PhoneTextField(
                    prefix = PHONE_PREFIX,
                    value = phone,
                    onValueChange = { newValue ->
                        if (phoneValidator.validate(newValue)) {
                            phone = newValue
                        } else {
                            // The labelled return exits only the lambda, so a rejected edit
                            // reports false to PhoneTextField and the trailing true is skipped.
                            return@PhoneTextField false
                        }

                        true
                    },
                    enabled = true,
                    requestFocusOnStart = true
                )
                spacer(16.dp)

                // Both buttons use weight 1f, so they split the width left after the 8.dp spacer
                // equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Button(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.LightGray,
                        )
                    ) {
                        Text(
                            text = "Отменить",
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 15.sp
                            )
                        )
                    }
                    spacer(8.dp)

                    // All three checks must pass, and && short-circuits, so checkPhone runs only
                    // for a value that passes the validator and is exactly 10 characters; for
                    // example, a 9-character entry keeps the button disabled without calling
                    // checkPhone.
                    val isConfirmEnabled = phoneValidator.validate(phone) && phone.length == 10 && checkPhone(phone)
                    // Hands onConfirm the phone state as stored, with no prefix added by this
                    // code; while disabled the button is drawn in darkGrey.
                    Button(
                        onClick = {
                            onConfirm(phone)
                        },
                        modifier = Modifier.weight(1f),
                        enabled = isConfirmEnabled,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppResources.colors.Yellow,
                            disabledBackgroundColor = BuzzColors.darkGrey
                        )
                    ) {
                        Text(
                            text = "Удалить",
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 15.sp
                            )
                        )
                    }
                }
            }
        }

    }
}
