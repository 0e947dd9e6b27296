/*
 * Shows a modal dialog that asks the user to confirm account deletion by typing their phone number
 * before the delete action can be used. The typed number lives in local Compose state, and each
 * edit reaches that state only if PrefixPhoneValidator accepts it. On each recomposition, the
 * Delete button's enabled flag is worked out again from the validator, a length check and the
 * caller's checkPhone. Cancel calls onDismiss, and Delete passes the current number to onConfirm,
 * so the caller owns closing the dialog and doing the deletion.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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

@Composable
fun AccountDeletionDialog(
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    checkPhone: (String) -> Boolean
) {
    // Starts empty, so Delete is disabled when the dialog first opens.
    var phone by remember { mutableStateOf("") }
    // Remembered so one validator instance is kept across recompositions instead of being created
    // on every redraw.
    val phoneValidator by remember { mutableStateOf(PrefixPhoneValidator()) }
    // The dismiss request is ignored, so a back press or an outside tap does not close the dialog;
    // only the Cancel button reaches onDismiss.
    Dialog(onDismissRequest = { }) {
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
        ) {
            Column(
                modifier = Modifier.padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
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
                    text = "Мы удалим все связанные данные.\n Повторная регистрация с текущим\n номером телефона будет невозможна.\n Введите номер телефона для\n подтверждения удаления:",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = BuzzColors.brownGreyColor, fontSize = 11.sp)
                )
                // changeText returns whether the edit was taken: a rejected value leaves phone
                // unchanged and returns false.
                PhoneTextField(placeHolder = "+7", text = phone, changeText = { newValue ->
                    if (phoneValidator.validate(newValue)) {
                        phone = newValue
                        true
                    } else false
                }, smallLabel = true, false
                )
                spacer(16.dp)
                // Number without the "+7" prefix must be complete and accepted by the caller
                val availableButton = phoneValidator.validate(phone)
                        && phone.length == 10 && checkPhone(phone)
                // Both buttons use weight 1f, so they split the row width equally around the gap.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom
                ) {
                    Button(
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.LightGray),
                        onClick = onDismiss
                    ) {
                        accountDeletionCancelLabel(this)
                    }

                    spacer(8.dp)

                    // Enabled only while availableButton holds; for example, nine typed digits
                    // fail the length check and keep it disabled whatever checkPhone would return.
                    Button(
                        modifier = Modifier.weight(1f),
                        enabled = availableButton,
                        colors = ButtonDefaults.buttonColors(backgroundColor = AppResources.colors.yellow, disabledBackgroundColor = BuzzColors.darkGrey),
                        onClick = { onConfirm(phone) }) {
                        accountDeletionConfirmLabel(this)
                    }
                }
            }
        }
    }
}

private val accountDeletionCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Отмена",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Same shape as the Cancel label; only the text differs.
 */
private val accountDeletionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Удалить",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}
