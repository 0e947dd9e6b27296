/*
 * Holds the city picker's state and persists the user's choice. loadLocalities fills the city list
 * from LocalitiesInteractor, onSelect records the pick, and save writes it back before moving to
 * the main destination. Navigation calls such as navigateToRouteFinally are delegated to the
 * injected RouteNavigator. Save failures go into the operations holder together with a retry that
 * runs save again.
 */
package ru.lanritec.client.presentation.screen.select_city

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import domain.basic.interactors.LocalitiesInteractor
import domain.basic.models.localities.LocalityEntity
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import main.router.MainEntry
import ru.lanritec.client.presentation.screen.select_city.exceptions.SelectCityOperationsHolder
import splashscreen.presentation.ui.exceptions.SplashScreenRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.failed

class SelectCityViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val localitiesInteractor: LocalitiesInteractor,
    errorHandler: IErrorHandler,
) : ImprovedBaseViewModel<SelectCityOperationsHolder>(
    errorHandler,
    viewModelTag,
    SelectCityOperationsHolder(),
), RouteNavigator by routeNavigator {

    companion object {
        private val viewModelTag = SelectCityViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Does nothing when no city is selected. If the interactor already reports a successful
     * selection with the same id, it navigates without writing. Otherwise it sets the locality and
     * navigates only when the result is Success.
     */
    fun save() {
        val uiState = this.uiState.value
        val selected = uiState.selected ?: return
        val selectedCityState = localitiesInteractor.selectedLocality

        if (selectedCityState is Entity.Success && selectedCityState.data.id == selected.id) {
            navigateToRouteFinally(MainEntry.destination())
        } else {
            localitiesInteractor.setSelectedLocality(selected).let {
                when (it) {
                    is Entity.Success -> {
                        navigateToRouteFinally(MainEntry.destination())
                    }
                    is Entity.Error -> {
                        // On Error, saveCityErrorState is rebuilt from its previous value and the
                        // error entity. It carries a retry callback that relaunches save in
                        // viewModelScope, so the retry reads whatever is selected at that moment.
                        screenOperationHolder.update { holder ->
                            holder.copy(
                                saveCityErrorState = failed(
                                    currentState = holder.saveCityErrorState,
                                    entity = it,
                                    opParams = SplashScreenRestartOperationParams.LoadDeliveryDataOperationParams {
                                        viewModelScope.launch {
                                            save()
                                        }
                                    }
                                )
                            )
                        }
                        // Clears the saving flag, so saveAllowed becomes true again while a city
                        // is still selected.
                        _uiState.update { it.copy(isSaving = false) }
                    }
                }
            }
        }
    }

    fun loadLocalities() {
        // Replaces only the city list, so an existing selection is kept even if it is absent from
        // the new list.
        _uiState.update { uiState -> uiState.copy(cities = localitiesInteractor.getLocalities().toImmutableList()) }
    }

    fun onSelect(localityEntity: LocalityEntity) {
        _uiState.update { uiState -> uiState.copy(selected = localityEntity) }
    }

}
