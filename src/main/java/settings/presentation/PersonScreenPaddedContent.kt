/*
 * Lays out the scrollable profile form inside the scaffold's padding: an editable name field, a
 * read-only phone field, a birthday row, a discount note, and the save, logout and delete-account
 * buttons. Everything shown is read from the two State objects, and every user action is passed to
 * PersonViewModel instead of changing local state. The view model shows or hides each dialog by
 * updating dialogUiState, and this screen redraws to match. Dialogs and the progress overlay sit
 * after the Column in the same Box, so they are drawn above the form.
 */
package settings.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import customComponents.spacer

import themes.AppResources
import themes.colors.BuzzColors

@Composable
fun PersonScreenPaddedContent(
    paddings: PaddingValues,
    scroll: ScrollState,
    viewModel: PersonViewModel,
    uiState: State<UiState>,
    dialogUiState: State<DialogUiState>
) {
    // The outer Box applies the scaffold paddings once. The Column and the overlays below are
    // placed inside that padded area.
    Box(
        modifier = Modifier
            .padding(paddings)
    ) {
        // The Column scrolls with the caller's ScrollState, so the caller keeps the scroll
        // position.
        Column(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 32.dp)
                .fillMaxSize()
                .verticalScroll(scroll)
        ) {

            // Each edit goes straight to viewModel.setName, and the field shows uiState's name on
            // the next recomposition.
            CustomTextField(
                value = uiState.value.name,
                onChange = viewModel::setName,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                text = "Ваше имя",
                label = "Ваше имя",
            )
            spacer(8.dp)

            // The phone is display-only: with readOnly set and an empty onValueChange, input never
            // reaches the state.
            TextField(
                value = uiState.value.phone,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = {
                    Text(
                        text = "Номер телефона"
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent
                )
            )

            spacer(8.dp)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The birthday can be chosen only while it is unset. Once
                        // birthDateFormattedString is non-null, tapping the row does nothing.
                        if (uiState.value.birthDateFormattedString == null) {
                            viewModel.updateBirthdayDialogVisibility(true)
                        }
                    }
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder text appears only while no formatted birthday exists.
                    // weight(1F) lets the text take the row width left over by the icon.
                    Text(
                        text = (uiState.value.birthDateFormattedString
                            ?: "День рождения не указан"),
                        modifier = Modifier
                            .weight(weight = 1F)
                            .padding(vertical = 16.dp),
                        fontSize = 14.sp,
                    )

                    // The icon is shown under the same null check as the click handler, so it
                    // appears only while the row can be tapped.
                    if (uiState.value.birthDateFormattedString == null) {
                        Image(
                            painter = painterResource(AppResources.drawables.profileDeliveryAddresses),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                        )
                    }

                }
                Divider(color = Color.Gray, thickness = 1.dp)
            }

            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The fontSize argument is also set inside style, and both are 11.sp, so the text
                // is drawn at that size either way.
                Text(
                    text = "Получите скидку 10%",
                    style = TextStyle(
                        color = BuzzColors.brownGreyColor,
                        fontSize = 11.sp
                    ),
                    fontSize = 11.sp
                )
            }

            spacer(24.dp)

            SaveChangesButton(viewModel::saveChanges)

            spacer(24.dp)

            Spacer(modifier = Modifier.weight(1f))

            LogoutButton(viewModel::logout)

            spacer(24.dp)

            // This only opens the confirmation dialog. The actual deletion happens in that
            // dialog's `onConfirm`, which takes the entered phone number.
            DeleteAccountButton(onClick = {
                viewModel.updateDeletingDialogVisibility(true)
            })
            spacer(12.dp)
        }

        // Обработка отображения BirthdayDialog
        if (dialogUiState.value.isBirthdayDialogVisible) {
            // This if / else-if chain shows at most one of the three dialogs. If several flags are
            // true, the birthday dialog wins, then delete-account, then the warning.
            BirthdayDialog(
                initialDay = uiState.value.dayOfBirth ?: 1,     // Дефолтное значение - 1 января
                initialMonth = (uiState.value.monthOfBirth ?: 1) - 1, // Дефолтное значение - 1 января
                onConfirm = { year, month ->
                    viewModel.setDateOfBirth(year, month + 1)
                },
                onDismiss = { viewModel.updateBirthdayDialogVisibility(false) }
            )
        }

        // Обработка отображения DeleteAccountDialog
        else if (dialogUiState.value.isDeleteAccountDialogVisible) {
            // checkPhone is passed the phone number as it is typed, so the view model can check
            // it. onConfirm is the only place deleteAccount is called.
            AccountDeletionDialog(
                onConfirm = { phoneNumber ->
                    viewModel.deleteAccount(phoneNumber)

                },
                onDismiss = {
                    viewModel.updateDeletingDialogVisibility(false)
                },
                checkPhone = { newPhoneNumber ->
                    viewModel.checkPhoneIsCorrect(newPhoneNumber)
                }
            )
        }

        // Обработка отображения BirthdayWarningDialog
        else if (dialogUiState.value.isBirthdayWarningDialogVisible) {
            // Both callbacks only hide the warning, and the values passed to onConfirm are
            // ignored.
            BirthdayDialogWarning(
                onConfirm = { _, _ ->
                    viewModel.updateBirthdayWarningDialogVisibility(false)
                },
                onDismiss = {
                    viewModel.updateBirthdayWarningDialogVisibility(false)
                }
            )
        }

        // Обработка отображения Dialog при логауте и сохранении изменений
        if (uiState.value.isLogoutProcess || uiState.value.isSavingProcess) {
            // This check is separate from the dialog chain, so the progress overlay can appear on
            // top of any open dialog. onDismissRequest is empty, so back presses and outside taps
            // do not close it. It goes away only when both isLogoutProcess and isSavingProcess
            // become false.
            Dialog(
                onDismissRequest = {
                },
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        // The white full-size Box hides the form behind the indicator while the
                        // operation runs.
                        ProgressIndicatorModal()
                    }
                }
            )
        }
    }
}
