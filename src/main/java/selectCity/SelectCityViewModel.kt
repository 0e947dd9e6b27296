/*
 * Keeps the city list and the user's choice in a state flow and saves the choice through the
 * localities interactor. loadLocalities fills the list, onSelect records a choice, and save stores
 * it and then navigates to Main. On failure, save records a retryable error in the operations
 * holder. The retry action launches save again in viewModelScope, so it reads the selection
 * current at that moment.
 */
package selectCity

import androidx.lifecycle.viewModelScope

import common.domain.entity.Entity

import dagger.hilt.android.lifecycle.HiltViewModel

import domain.basic.interactors.LocalitiesInteractor
import domain.basic.models.localities.LocalityEntity

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import selectCity.exceptions.SelectCityOperationParams
import selectCity.exceptions.SelectCityOperationsHolder
import selectCity.navDestinations.SelectCityNavDestinations

import utils.errors.IErrorHandler

import viewmodels.BaseViewModelWithNavigation
import viewmodels.failed

@HiltViewModel
internal class SelectCityViewModel @Inject constructor(
    private val localitiesInteractor: LocalitiesInteractor,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<SelectCityOperationsHolder, SelectCityNavDestinations>(viewModelTag, errorHandler, SelectCityOperationsHolder(), SelectCityNavDestinations.Default) {
    companion object {
        private val viewModelTag = SelectCityViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun loadLocalities() {
        // Takes an immutable snapshot of what the interactor holds now, so later changes there
        // need another call.
        _uiState.update { it.copy(cities = localitiesInteractor.localities.toImmutableList()) }
    }

    fun onSelect(localityEntity: LocalityEntity) {
        _uiState.update { it.copy(selected = localityEntity) }
    }

    fun save() {
        // With no city chosen, save does nothing.
        val selected = uiState.value.selected ?: return
        val selectedLocality = localitiesInteractor.selectedLocality
        // If the stored locality already has the same id, the write is skipped; for example, a
        // stored id 5 and a chosen id 5 navigate directly.
        if (selectedLocality is Entity.Success && selectedLocality.data?.id == selected.id) {
            navigateTo(SelectCityNavDestinations.Main)
        } else {
            when (val saved: Entity<Unit> = localitiesInteractor.setSelectedLocality(selected)) {
                is Entity.Error -> {
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            saveCityErrorState = holder.saveCityErrorState.failed(saved, SelectCityOperationParams.SaveCityOperationParams {
                                viewModelScope.launch {
                                    save()
                                }
                            })
                        )
                    }
                    // Clears the saving flag after a failure so that saveAllowed can become true
                    // again.
                    _uiState.update { it.copy(isSaving = false) }
                }
                is Entity.Success -> {
                    navigateTo(SelectCityNavDestinations.Main)
                }
            }
        }
    }
}
