/*
 * Renders the screen listing a client's saved delivery addresses. An entry composable binds a Hilt
 * view model, asks it to load the addresses once, and maps the view model's navigation
 * destinations onto the caller's navigation callbacks. AddressesScreen picks one page from flags
 * on the UI state, checked in order: loading, then empty, then a non-empty list. The list page
 * shows one swipe-to-delete row per address, each with an edit button, under a fixed bottom button
 * for adding an address. User actions go up as callbacks to view model methods, and navigation
 * comes back through the decorator's destination handler.
 */
package addresses.presentation.ui

import addresses.presentation.ui.components.SwipeToDelete
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.topAppBars.SimpleTopAppBar
import domain.basic.models.client.ClientAddressEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.lanritec.features.addresses.presentation.R
import themes.AppResources
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Stateful wrapper that owns the view model, so AddressesScreen below takes only a state value and
 * plain callbacks.
 */
@Composable
fun AddressesScreenEntry(
    navigateBack: () -> Unit,
    navigateToMenu: () -> Unit,
    navigateToAddAddress: () -> Unit,
    navigateToGalvoVio: (String) -> Unit,
    viewModel: AddressesViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // The event flow is given Idle as its initial value, so the first composition sees Idle before
    // any event is emitted.
    val uiEvent by viewModel.uiEvent.collectAsState(AddressesUiEvent.Idle)

    // Keyed on Unit, this runs once each time the entry enters composition, not on every
    // recomposition, so leaving and returning to the screen starts another load.
    LaunchedEffect(Unit) {
        viewModel.loadClientAddresses()
    }

    LaunchedEffect(uiEvent) {
        when (uiEvent) {
            is AddressesUiEvent.Idle -> {
            }

            is AddressesUiEvent.DeleteError -> {
            }
        }
    }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = { navDestinations ->
            when (navDestinations) {
                // Each destination is forwarded to the matching entry parameter, and
                // NavigateToEditAddress passes its addressId unchanged to navigateToGalvoVio.
                AddressesNavDestinations.NavigateBack -> navigateBack()
                AddressesNavDestinations.NavigateToMenu -> navigateToMenu()
                AddressesNavDestinations.NavigateToAddAddress -> navigateToAddAddress()
                is AddressesNavDestinations.NavigateToEditAddress ->
                    navigateToGalvoVio(navDestinations.addressId)
                // Default leads to no navigation.
                AddressesNavDestinations.Default -> {}
            }
        },
    ) {
        // This gets view model references rather than the entry's callbacks, so every navigation
        // goes through the view model. It comes back through navDestinationsActions above.
        AddressesScreen(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState,
            navigateBack = viewModel::navigateBack,
            navigateToMenu = viewModel::navigateToMenu,
            navigateToAddAddress = viewModel::navigateToAddAddress,
            navigateToGalvoVio = viewModel::navigateToGalvoVio,
            deleteAddress = viewModel::deleteAddress,
        )
    }
}

/**
 * Takes all data through uiState and reports every user action through callbacks, holding no state
 * of its own.
 */
@Composable
fun AddressesScreen(
    modifier: Modifier = Modifier,
    uiState: AddressesUiState,
    navigateBack: () -> Unit,
    navigateToMenu: () -> Unit,
    navigateToAddAddress: () -> Unit,
    navigateToGalvoVio: (addressId: String) -> Unit,
    deleteAddress: (clientAddress: ClientAddressEntity) -> Unit,
) {
    Scaffold(
        modifier = modifier.fillMaxSize().padding(),
        topBar = {
            SimpleTopAppBar(
                titleRes = R.string.addresses_screen_top_bar_title,
                iconRes = AppResources.drawables.iconBack,
                onIconClick = navigateBack,
                true,
            )
        },
    ) { paddings ->
        Box(modifier = Modifier.fillMaxSize().padding(paddings)) {
            // Branches are checked top-down, so isLoading wins over the address flags: while
            // loading, the box stays empty even if addresses are present. If no flag is true, the
            // else branch also draws nothing.
            when {
                uiState.isLoading -> {

                }
                uiState.isEmptyAddresses -> {
                    // The empty page's button is wired to navigateToMenu, not to
                    // navigateToAddAddress.
                    AddressesEmptyPage(navigateToMenu)
                }
                uiState.hasAddresses -> {
                    // AddressesListPage takes an ImmutableList, so the state's addresses are
                    // converted here each time this branch recomposes.
                    val list = uiState.addresses.toImmutableList()
                    AddressesListPage(
                        list = list,
                        onSelect = {},
                        onEdit = navigateToGalvoVio,
                        onDelete = deleteAddress,
                        onAdd = navigateToAddAddress,
                    )
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun AddressesEmptyPage(
    onClick: () -> Unit,
) {
    // Content is centred both ways inside 48dp side margins. From the top it shows an image, a
    // bold title, a grey hint and a full-width 48dp button, with gaps of 16, 16 and 24dp between
    // them.
    Column(
        modifier = Modifier.padding(horizontal = 48.dp).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.image_addresess_screen),
            contentDescription = "",
        )
        Spacer(
            Modifier.height(16.dp).fillMaxWidth(),
        )
        Text(
            text = stringResource(R.string.addresses_screen_addresses_will_be_stored_here),
            textAlign = TextAlign.Center,
            style = AppResources.typography.bold.b24,
        )
        Spacer(
            Modifier.height(16.dp).fillMaxWidth(),
        )
        Text(
            text = stringResource(R.string.addresses_screen_to_save_address_make_order),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppResources.typography.light.l11.copy(
                color = Color.Gray,
            ),
        )
        Spacer(
            Modifier.height(24.dp).fillMaxWidth(),
        )
        Button(
            onClick = onClick,
            modifier = Modifier.height(48.dp).fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.addresses_screen_add_new_address))
        }
    }
}

@Composable
private fun AddressesListPage(
    list: ImmutableList<ClientAddressEntity>,
    onSelect: (ClientAddressEntity) -> Unit,
    onEdit: (String) -> Unit,
    onDelete: (ClientAddressEntity) -> Unit,
    onAdd: () -> Unit,
) {
    // The add button is drawn over the list, aligned to the bottom of this Box, rather than placed
    // after the list.
    Box(
        modifier = Modifier,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Rows are keyed by listKey(), and LazyColumn needs these keys to be unique, so a
            // duplicate throws at runtime. DeliveryAddress passes an id to onSelect, but the
            // wrapper here ignores it and reports the whole entity. onEdit is forwarded as is and
            // gets item.id.
            items(
                list,
                key = { entity -> entity.listKey() },
            ) { entity ->
                DeliveryAddress(
                    item = entity,
                    onSelect = { onSelect(entity) },
                    onEdit = onEdit,
                    onDelete = { onDelete(entity) },
                )
            }
            item {
                // 96dp is 24dp top padding plus 48dp minimum button height plus 24dp bottom
                // padding of the overlaid button, so the last address can scroll clear of it. If
                // the button's padding or height changes, this sum must change too.
                Spacer(Modifier.height(24.dp + 48.dp + 24.dp).fillMaxWidth())
            }
        }
        // defaultMinSize lets the button grow past 48dp when its content needs more room. padding
        // comes before fillMaxWidth, so the 24dp margin sits inside the full width.
        Button(
            onClick = onAdd,
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp)
                .align(Alignment.BottomCenter),
        ) {
            Text(text = stringResource(R.string.addresses_screen_add_new_address))
        }
    }
}

/**
 * One address row inside a swipe-to-delete container. Tapping the row reports item.id through
 * onSelect, the trailing icon reports it through onEdit, and onDelete is handed to SwipeToDelete.
 */
@Composable
internal fun DeliveryAddress(
    item: ClientAddressEntity,
    onSelect: (id: String) -> Unit,
    onEdit: (id: String) -> Unit,
    onDelete: () -> Unit,
) {
    // The swipe container is keyed by primaryPartDisplayName, not by the listKey() used for the
    // lazy item or by id.
    SwipeToDelete(
        key = item.primaryPartDisplayName,
        onDelete = { onDelete() },
    ) {
        Column {
            // clickable comes before padding, so the tap area covers the 16dp and 8dp padded edges
            // as well as the content.
            Row(
                modifier = Modifier
                    .clickable(onClick = { onSelect(item.id) })
                    .padding(start = 16.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name all the width left after the icon button, which pushes
                // the icon to the row's end. The 24dp vertical padding sets the row's height.
                Text(
                    text = item.displayedName,
                    modifier = Modifier.weight(1f).padding(vertical = 24.dp),
                    style = AppResources.typography.light.l14,
                )
                // The id goes up through AddressesListPage and AddressesScreen to the view model's
                // navigateToGalvoVio.
                IconButton(onClick = { onEdit(item.id) }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_profile_delivery_edit_addresses),
                        contentDescription = stringResource(R.string.cd_edit),
                    )
                }
            }
        }
    }
}
