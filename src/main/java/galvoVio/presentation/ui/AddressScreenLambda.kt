/*
 * Captures every argument for AddressScreenContent when constructed and passes them again on each
 * invoke, so the whole screen can be handed around as one composable value. The captured values
 * never change, so showing a newer state takes a new instance.
 */
package galvoVio.presentation.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds every argument of AddressScreenContent so the screen can be composed again with them.
 */
internal class AddressScreenLambda(
    private val modifier: Modifier,
    private val state: AddressUiState,
    private val snackbarHostState: SnackbarHostState,
    private val navigateBack: () -> Unit,
    private val setStreet: (String) -> Unit,
    private val loadStreets: (String) -> Unit,
    private val selectStreet: (Int) -> Unit,
    private val setHouse: (String) -> Unit,
    private val setCorpus: (String) -> Unit,
    private val setConstruction: (String) -> Unit,
    private val setOffice: (String) -> Unit,
    private val setIntercom: (String) -> Unit,
    private val setFloor: (String) -> Unit,
    private val setPorch: (String) -> Unit,
    private val setComment: (String) -> Unit,
    private val resetAddress: () -> Unit,
    private val saveAddress: () -> Unit,
) {
    @Composable
    @Suppress("FunctionNaming")
    operator fun invoke() {
        // Arguments go by position, so this order must match AddressScreenContent's parameters;
        // swapping two (String) -> Unit setters would still compile but send input to the wrong
        // field.
        AddressScreenContent(
            modifier,
            state,
            snackbarHostState,
            navigateBack,
            setStreet,
            loadStreets,
            selectStreet,
            setHouse,
            setCorpus,
            setConstruction,
            setOffice,
            setIntercom,
            setFloor,
            setPorch,
            setComment,
            resetAddress,
            saveAddress,
        )
    }
}
