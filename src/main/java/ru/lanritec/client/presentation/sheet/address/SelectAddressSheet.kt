/*
 * Shows a bottom sheet for choosing a delivery address. SelectAddressBottomSheet reads its state
 * from a Hilt-provided view model and sends availableUnits to it when the sheet opens. It wraps a
 * FooterBottomSheet in an exception decorator; the footer builders get the same view model and
 * state. The body of the sheet is a caller-supplied slot. SelectAddressBottomSheetContent is a
 * stateless body that draws one of three layouts from a SelectAddressBottomSheetUiState: an
 * empty-state picture, a plain address list, or a list with a label on each address.
 */
package ru.lanritec.client.presentation.sheet.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.FooterBottomSheet
import domain.basic.models.client.ClientAddressEntity
import kotlinx.collections.immutable.ImmutableList
import ru.lanritec.R
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Connects the view model to the sheet. The content slot fills the sheet body, and
 * closeSelectAddressBottomSheet is handed only to the footer actions. When availableUnits is left
 * null, the view model is given null on open, which the content treats as the unlabelled layout.
 */
@Composable
fun SelectAddressBottomSheet(
    scaffoldState: BottomSheetMultiAnchorState,
    modifier: Modifier = Modifier,
    viewModel: SelectAddressViewModel = hiltViewModel(),
    availableUnits: ImmutableList<String>? = null,
    closeSelectAddressBottomSheet: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Collected with lifecycle awareness, so the state updates and triggers recomposition only
    // while the screen is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Pass the units on to the view model each time the sheet is opened
    LaunchedEffect(scaffoldState.isCollapsed()) {
        // Collapsing the sheet also restarts the effect, and this check makes that case do
        // nothing.
        if (!scaffoldState.isCollapsed()) {
            viewModel.setAvailableUnits(availableUnits)
        }
    }

    ImprovedExceptionDecoratorScreen(
        modifier = modifier.fillMaxSize(),
        viewModel = viewModel,
        decoratorType = ExceptionDecoratorType.HandleBadWorkException,
    ) {
        // Both footer slots are built from the view model, and the actions also get the current
        // uiState. The sheet body comes only from the content slot.
        FooterBottomSheet(
            modifier = modifier,
            sheetScaffoldState = scaffoldState,
            footerContent = {
                selectAddressSheetFooterActions(
                    viewModel,
                    closeSelectAddressBottomSheet,
                    uiState,
                )
            },
            footerInfoContent = {
                selectAddressSheetFooterInfo(viewModel)
            },
            sheetContent = content,
        )
    }
}

/**
 * Draws only what uiState holds and reports a tap by calling setDelivery with the tapped address.
 * Which address is chosen is left to the caller.
 */
@Composable
internal fun SelectAddressBottomSheetContent(
    modifier: Modifier = Modifier,
    setDelivery: (ClientAddressEntity) -> Unit,
    uiState: SelectAddressBottomSheetUiState
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 64.dp)
                .fillMaxSize()
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp
                    )
                )
        ) {
            Text(
                text = stringResource(id = R.string.address_select_delivery_address),
                modifier = Modifier
                    .padding(24.dp),
                style = AppResources.typography.bold.b16
            )

            // Having no addresses wins over everything else. Only when addresses exist does
            // availableUnits being null or not choose between the plain and the labelled list.
            when {
                uiState.addresses.isEmpty() -> {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = BuzzColors.lightGray,
                        thickness = 1.dp
                    )
                    // Decorative picture with no content description. It is centred and shifted
                    // 64dp down below the divider.
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_addresses_available),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .offset(y = 64.dp)
                    )
                }

                else -> when (uiState.availableUnits == null) {
                    true -> {
                        Divider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = BuzzColors.lightGray,
                            thickness = 1.dp
                        )

                        LazyColumn {
                            items(uiState.addresses) {
                                // Addresses with a negative id produce no row; for example, an id
                                // of -1 is still in the list but draws nothing.
                                if (it.id >= 0) {
                                    AddressItem(
                                        item = it,
                                        onItemClick = setDelivery,
                                        itemSelected = uiState.selectedAddress?.id == it.id,
                                        labelText = null
                                    )
                                }
                            }

                            // Empty 128dp block after the last address, so the list ends with
                            // blank space.
                            item {
                                Box(Modifier.height(128.dp))
                            }
                        }
                    }
                    false -> {
                        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            // Explains the labels below. This text appears only when
                            // availableUnits is given.
                            Text(
                                text = stringResource(id = R.string.address_select_product_unavailable_on_delivery),
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .padding(horizontal = 16.dp),
                                style = AppResources.typography.light.l11.copy(color = AppResources.colors.brownGreyColor),
                                textAlign = TextAlign.Center
                            )
                            Divider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = BuzzColors.lightGray,
                                thickness = 1.dp
                            )

                            LazyColumn {
                                items(uiState.addresses) {
                                    if (it.id >= 0) {
                                        AddressItem(
                                            item = it,
                                            onItemClick = setDelivery,
                                            itemSelected = uiState.selectedAddress?.id == it.id,
                                            labelText = uiState.availableUnits?.getOrNull(it.id)
                                                ?: stringResource(id = R.string.address_select_product_unavailable),
                                            labelTextColor = if (uiState.availableUnits?.getOrNull(it.id) != null)
                                                BuzzColors.brownGreyColor
                                            else BuzzColors.red
                                        )
                                    }
                                }

                                item {
                                    Box(Modifier.height(128.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
