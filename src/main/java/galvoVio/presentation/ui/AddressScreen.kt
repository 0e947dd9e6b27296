/*
 * Shows an address-editing form in Jetpack Compose and connects it to a Hilt-provided
 * AddressViewModel. AddressScreenEntry collects the view model's state flow and one-shot event
 * flow. It turns events into snackbars or focus clearing and maps navigation destinations to the
 * caller's lambdas. It passes the view model's methods into AddressScreen, which is stateless:
 * every keystroke or tap goes to a view model method, and the re-emitted uiState drives the next
 * recomposition. Both composables share one SnackbarHostState, and every on-screen value comes
 * from uiState.currentAddress.
 */
package galvoVio.presentation.ui

import galvoVio.presentation.ui.navDestinations.GalvoVioNavDestinations
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.buttons.standard.ButtonColorStyles
import customComponents.buttons.standard.StandardButton
import customComponents.editTest.AddressTextField
import customComponents.editTest.AutoCompleteTextField
import customComponents.editTest.TextFieldWithoutHorizontalPaddings
import customComponents.spacer
import customComponents.topAppBars.SimpleTopAppBar
import kotlinx.collections.immutable.toImmutableList
import ru.lanritec.features.galvoVio.presentation.R
import themes.AppResources
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Collects view model state and events, shows event feedback, and routes navigation requests
 * coming through ImprovedExceptionDecoratorScreen to navigateBack or navigateUp.
 */
@Composable
fun AddressScreenEntry(
    viewModel: AddressViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateUp: () -> Unit,
) {

    // Each new AddressUiState emitted by the view model recomposes the whole form below.
    val state by viewModel.uiState.collectAsState()
    // The event flow needs an explicit initial value, so Idle is shown until the first real event
    // arrives and the effect below does nothing for it.
    val event by viewModel.uiEvent.collectAsState(AddressUiEvent.Idle)

    // Remembered so the same host lives across recompositions; it is created here and passed down
    // so the effect above and the SnackbarHost inside AddressScreen use one instance.
    val snackbarHostState = remember { SnackbarHostState() }

    val focusManager = LocalFocusManager.current

    // The effect restarts whenever event changes, which cancels a running one. showSnackbar
    // suspends until the snackbar goes away, so cleanEvent runs only after that; an event that
    // arrives earlier cancels this coroutine before cleanEvent is reached.
    LaunchedEffect(event) {
        when(event){
            is AddressUiEvent.Idle -> Unit
            is AddressUiEvent.StreetNotSelected ->
                snackbarHostState.showSnackbar("Улица не выбрана")
            is AddressUiEvent.HouseNotSelected ->
                snackbarHostState.showSnackbar("Дом не выбран")
            is AddressUiEvent.SavingError ->
                snackbarHostState.showSnackbar("Произошла ошибка")
            is AddressUiEvent.ClearFocus ->
                focusManager.clearFocus()
        }
        // Called after every branch, including Idle, so the view model is told each time the
        // handled event has been consumed.
        viewModel.cleanEvent()
    }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = {navDestinations ->
            when(navDestinations){
                // Both real destinations just forward to the lambdas supplied by the caller of
                // AddressScreenEntry.
                GalvoVioNavDestinations.NavigateBack -> navigateBack.invoke()
                GalvoVioNavDestinations.NavigateUp -> navigateUp.invoke()
                // Default is deliberately a no-op so no navigation happens for it.
                GalvoVioNavDestinations.Default -> Unit
            }
        }
    ){
        // Only function references are passed, so AddressScreen holds no view model reference and
        // can be driven by any set of callbacks.
        AddressScreen(
            modifier = Modifier.fillMaxSize(),
            uiState = state,
            snackbarHostState = snackbarHostState,
            navigateBack = viewModel::navigateBack,
            setStreet = viewModel::setStreet,
            loadStreets = viewModel::loadStreets,
            selectStreet = viewModel::selectStreet,
            setHouse = viewModel::setHouse,
            setCorpus = viewModel::setCorpus,
            setConstruction = viewModel::setConstruction,
            setOffice = viewModel::setOffice,
            setIntercom = viewModel::setIntercom,
            setFloor = viewModel::setFloor,
            setPorch = viewModel::setPorch,
            setComment = viewModel::setComment,
            resetAddress = viewModel::resetAddress,
            saveAddress = viewModel::saveAddress
        )
    }
}

/**
 * Lays out the form, the Cancel and Save buttons and a blocking dialog; it only reads uiState and
 * reports input through the given callbacks.
 */
@Composable
fun AddressScreen(
    modifier: Modifier = Modifier,
    uiState: AddressUiState,
    snackbarHostState: SnackbarHostState,
    navigateBack: () -> Unit,
    setStreet: (String) -> Unit,
    loadStreets: (String) -> Unit,
    selectStreet: (Int) -> Unit,
    setHouse: (String) -> Unit,
    setCorpus: (String) -> Unit,
    setConstruction: (String) -> Unit,
    setOffice: (String) -> Unit,
    setIntercom: (String) -> Unit,
    setFloor: (String) -> Unit,
    setPorch: (String) -> Unit,
    setComment: (String) -> Unit,
    resetAddress: () -> Unit,
    saveAddress: () -> Unit,
    ) {

    // Used by the onNext handlers to move focus across the field grid in a set direction rather
    // than only in traversal order.
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            SimpleTopAppBar(
                titleRes = R.string.address_screen_top_bar_title,
                iconRes = AppResources.drawables.iconBack,
                onIconClick = navigateBack,
                elevated = true
            )
        }
    ){ paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .imePadding()
                .fillMaxSize()
                .verticalScroll(rememberScrollState(), enabled = true)
                .padding(vertical = 32.dp, horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The field is in error while streetId is empty, so typing a street name alone does
            // not clear it; only selectStreet should set an id. selectStreet gets an Int, and
            // because map keeps order, that position matches the index in searchStreetEntities.
            AutoCompleteTextField(
                name = stringResource(R.string.address_screen_street),
                value = uiState.currentAddress.streetName,
                onValueChange = setStreet,
                isError = uiState.currentAddress.streetId.isEmpty(),
                errorMessage = stringResource(R.string.address_screen_street_not_selected),
                optionsList = uiState.searchStreetEntities.map { it.fullName }.toImmutableList(),
                onQueryChange = loadStreets,
                onSelect = selectStreet,
            )
            // The house field sits alone on its row, so Next in traversal order reaches the
            // building field.
            AddressTextField(
                value = uiState.currentAddress.house,
                onValueChange = setHouse,
                modifier = Modifier.fillMaxWidth(),
                keyboardType = KeyboardType.Text,
                label = stringResource(R.string.address_screen_house),
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                },
            )
            // Each two-field row splits its width equally through weight(1f), with an 8 dp spacer
            // between the fields.
            Row (
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ){
                // Right moves from building to construction, the field beside it in this row.
                AddressTextField(
                    value = uiState.currentAddress.building,
                    onValueChange = setCorpus,
                    modifier = Modifier.weight(1f),
                    keyboardType = KeyboardType.Text,
                    label = stringResource(R.string.address_screen_building),
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Right)
                    }
                )
                spacer(8.dp)
                // This row order depends on screen geometry. Down from here targets the field
                // below, so changing the layout of the next row changes where focus ends up.
                AddressTextField(
                    value = uiState.currentAddress.construction,
                    onValueChange = setConstruction,
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.address_screen_construction),
                    onNext = {
                        // Jump to the first field of the next row
                        focusManager.moveFocus(FocusDirection.Down)
                        focusManager.moveFocus(FocusDirection.Left)
                        focusManager.moveFocus(FocusDirection.Left)
                    }
                )
            }
            Row (
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ){
                // Right moves focus from apartment to intercom on the same row.
                AddressTextField(
                    value = uiState.currentAddress.apartment,
                    onValueChange = setOffice,
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.address_screen_appartment),
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Right)
                    }
                )
                spacer(8.dp)
                // From intercom, Next follows traversal order into the porch and floor row.
                AddressTextField(
                    value = uiState.currentAddress.intercom,
                    onValueChange = setIntercom,
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.address_screen_intercom),
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                )
            }
            // Porch is placed left of floor, so the Right and Down/Left moves below assume this
            // order.
            Row (
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ){
                // Right moves from porch to floor.
                AddressTextField(
                    value = uiState.currentAddress.porch,
                    onValueChange = setPorch,
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.address_screen_porch),
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Right)
                    }
                )
                spacer(8.dp)
                // Same Down and Left sequence as the construction field, leaving the grid for the
                // comment field below.
                AddressTextField(
                    value = uiState.currentAddress.floor,
                    onValueChange = setFloor,
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.address_screen_floor),
                    onNext = {
                        // Jump to the first field of the next row
                        focusManager.moveFocus(FocusDirection.Down)
                        focusManager.moveFocus(FocusDirection.Left)
                        focusManager.moveFocus(FocusDirection.Left)
                    }
                )
            }
            // The free-text comment uses Words capitalization and an IME Go action. Its label is
            // built from the whole uiState rather than a fixed string resource.
            TextFieldWithoutHorizontalPaddings(
                value = uiState.currentAddress.description,
                onValueChange = setComment,
                modifier = Modifier,
                label = {
                    DescriptionPlaceholder(uiState)
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Go,
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent
                )
            )
        }

        // Placed inside the content lambda, next to the form, rather than in the Scaffold's
        // snackbarHost slot. The shared state above therefore shows snackbars in the content area.
        SnackbarHost(hostState = snackbarHostState)

        // This column fills the same area as the form and uses Arrangement.Bottom to pin the
        // buttons to the bottom edge. It does not apply the Scaffold paddings or imePadding.
        Column (
            modifier = Modifier
                .padding(bottom = 32.dp)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Bottom
        ){
            // Cancel is always enabled and only calls resetAddress; it does not navigate.
            StandardButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.address_screen_button_cancel),
                styles = ButtonColorStyles.Gray,
                onClick = resetAddress
            )
            spacer(16.dp)
            // Save is clickable only while uiState.saveAvailable is true, so the view model
            // decides when saving is allowed.
            StandardButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.address_screen_button_save),
                styles = ButtonColorStyles.Yellow,
                onClick = saveAddress,
                enabled = uiState.saveAvailable
            )
        }
    }

    // While isSaving is true, an empty modal Dialog covers the screen and blocks input. Its
    // onDismissRequest does nothing, so back presses and outside taps cannot close it; it goes
    // away only when a later state sets isSaving to false.
    if(uiState.isSaving){
        Dialog(
            onDismissRequest = {},
            content = {}
        )
    }

}
