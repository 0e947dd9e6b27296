/*
 * Shows a bottom sheet that lists the client's delivery addresses over the caller's screen
 * content, driven by SelectAddressViewModel. The public composable collects the view model's UI
 * state and sends the available units to the view model each time the sheet leaves the collapsed
 * state. It wraps everything in ImprovedExceptionDecoratorScreen, which maps navigation
 * destinations to the caller's callbacks. The private content composable picks one of three
 * layouts from the state: an empty-list picture, a plain list, or a list with a hint above it.
 * Tapping an address asks the view model to set the delivery and passes it a callback that
 * collapses the sheet.
 */
package selectAddress.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import customComponents.buttons.AddAddressButton
import domain.basic.models.client.ClientAddressEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ru.lanritec.features.selectAddress.presentation.R
import selectAddress.presentation.navDestinations.SelectAddressNavDestinations
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * availableUnits is not a key of the effect below, so a new value passed while the sheet is open
 * reaches the view model only after the sheet collapses and opens again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectAddressBottomSheet(
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetMultiAnchorState,
    viewModel: SelectAddressViewModel = hiltViewModel(),
    availableUnits: ImmutableList<String>? = null,
    navigateToGalvoVio: () -> Unit,
    onGalvoVio: () -> Unit = {},
    content: @Composable () -> Unit
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // sheet body.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Coroutines launched here are cancelled when this composable leaves composition, which also
    // cancels a collapse that is still running.
    val scope = rememberCoroutineScope()

    // The effect restarts whenever isCollapsed flips, but only the switch to open does any work.
    // For example, going from collapsed to open with a list of units sends that list, and closing
    // again sends nothing.
    LaunchedEffect(key1 = scaffoldState.isCollapsed) {
        when (scaffoldState.isCollapsed) {
            true -> {}
            false -> {
                // A null availableUnits is passed on as is; the content below reads a null value
                // as "no hint".
                viewModel.setAvailableUnits(availableUnits)
            }
        }
    }

    // Wrapping the lambda in remember, keyed on both callbacks, keeps the same instance across
    // recompositions until either callback changes.
    ImprovedExceptionDecoratorScreen(
        modifier = modifier.fillMaxSize(),
        viewModel = viewModel,
        navDestinationsActions = remember(navigateToGalvoVio, onGalvoVio) {
            { navDestination: SelectAddressNavDestinations ->
                when (navDestination) {
                    // onGalvoVio runs before navigateToGalvoVio, so any work it does
                    // happens before the screen changes.
                    SelectAddressNavDestinations.GalvoVio -> {
                        onGalvoVio()
                        navigateToGalvoVio()
                    }

                    // The Default destination triggers no navigation.
                    SelectAddressNavDestinations.Default -> {}
                }
            }
        },
        type = ExceptionDecoratorType.HandleBadWorkException
    ) {
        // The address list is the sheet's body over the caller's content; a chosen address closes
        // the sheet once the delivery is set.
        FooterBottomSheet(
            modifier = modifier,
            scaffoldState = scaffoldState,
            footer = {
                SelectAddressBottomSheetContent(
                    onAddressClick = { address ->
                        viewModel.setDelivery(address) { scope.launch { scaffoldState.collapse() } }
                    },
                    state = uiState
                )
            },
            floatingMenu = { AddAddressButton(viewModel::navigateAddDelivery) },
            content = content
        )
    }
}

@Composable
private fun SelectAddressBottomSheetContent(
    modifier: Modifier = Modifier,
    onAddressClick: (ClientAddressEntity) -> Unit,
    state: SelectAddressBottomSheetUiState
) {
    // The caller's modifier goes on this outer Box, so the inner Column always fills and clips on
    // its own terms.
    Box(modifier = modifier) {
        // The minimum height keeps at least 64dp of sheet body even when little is drawn. The clip
        // rounds only the top corners, so the content sits flush at the bottom.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 64.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
        ) {
            Text(
                text = stringResource(R.string.address_select_delivery_address),
                modifier = Modifier.padding(24.dp),
                style = AppResources.typography.bold.b16
            )
            // With no addresses, only the title, a divider and a picture are shown. The 64dp
            // offset moves the picture when it is drawn without changing the layout.
            if (state.addresses.isEmpty()) {
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = BuzzColors.LightGray,
                    thickness = 1.dp
                )
                Image(
                    painter = painterResource(R.drawable.ic_no_addresses_available),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .offset(y = 64.dp)
                )
            } else {
                // Only null is checked here, so a non-null but empty list of units still shows the
                // hint.
                if (state.availableUnits == null) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = BuzzColors.LightGray,
                        thickness = 1.dp
                    )
                    LazyColumn {
                        // Each row receives the whole state along with its address.
                        items(state.addresses) { address ->
                            SelectAddressItem(
                                address = address,
                                state = state,
                                onAddressClick = onAddressClick
                            )
                        }
                        // This trailing 24dp spacer scrolls with the list, so the last address
                        // does not end flush against the sheet's bottom edge.
                        item {
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                } else {
                    // Some of the requested units cannot be delivered, so a hint is shown above the list
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The bottom padding is applied before the horizontal padding; both
                        // together add 16dp on every side except the top.
                        Text(
                            text = stringResource(R.string.address_select_product_unavailable_on_delivery),
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .padding(horizontal = 16.dp),
                            textAlign = TextAlign.Center,
                            style = AppResources.typography.light.l11.copy(
                                color = AppResources.colors.brownGreyColor
                            )
                        )
                        Divider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = BuzzColors.LightGray,
                            thickness = 1.dp
                        )
                        LazyColumn {
                            items(state.addresses) { address ->
                                SelectAddressItem(
                                    address = address,
                                    state = state,
                                    onAddressClick = onAddressClick
                                )
                            }
                            // Same trailing spacer as the list without the hint, so both layouts
                            // end the same way.
                            item {
                                Spacer(modifier = Modifier.height(24.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
