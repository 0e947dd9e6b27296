/*
 * Keeps the menu filter screen's state and turns its actions into interactor calls. The filter
 * list lives in a private MutableStateFlow exposed read-only as uiState. It is filled from
 * FiltersInteractor when the view model is created and again after clearing. Toggling edits only
 * this local list; nothing reaches the interactor until saveFilters sends the list and then
 * requests back navigation.
 */
package menuFilter.presentation.screen

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.FiltersInteractor
import domain.basic.models.filters.AlteredFilters
import domain.basic.models.filters.AlteredProductFilter
import domain.basic.models.filters.ProductFilterEntity
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import menuFilter.presentation.screen.exceptions.MenuFilterOperationsHolder
import menuFilter.presentation.screen.navigation.MenuFilterNavDestinations
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

class MenuFilterViewModel @Inject constructor(
    private val filtersInteractor: FiltersInteractor,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<MenuFilterOperationsHolder, MenuFilterNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = MenuFilterOperationsHolder(),
    navigationDestinations = MenuFilterNavDestinations.Default
) {
    companion object {
        /**
         * Class.toString gives the tag, for example "class
         * menuFilter.presentation.screen.MenuFilterViewModel".
         */
        private val viewModelTag = MenuFilterViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(value = UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        loadFilters()
    }

    fun navigateBack() {
        navigateTo(navDestination = MenuFilterNavDestinations.PopBackStack)
    }

    /**
     * Removes the item by equality and appends a copy with isChecked flipped, so the toggled item
     * moves to the end: [a, b, c] with b toggled becomes [a, c, b']. If no element equals
     * filterItem, nothing is removed and the copy is just added.
     */
    fun changeFilter(filterItem: ProductFilterEntity) {
        _uiState.update { state ->
            state.copy(
                filters = state.filters
                    .toList()
                    .minus(filterItem)
                    .plus(filterItem.copy(isChecked = !filterItem.isChecked))
                    .toPersistentList()
            )
        }
    }

    /**
     * Each AlteredProductFilter carries the filter's id and isChecked with selectedPosition 0, and
     * both price bounds are sent as 0f.
     */
    fun saveFilters() {
        viewModelScope.launch {
            uiState.value.filters.forEach { filter ->
                filtersInteractor.applyFilters(
                    AlteredFilters(
                        productFilters = uiState.value.filters.map { filter ->
                            AlteredProductFilter(
                                id = filter.id,
                                selectedPosition = 0,
                                isChecked = filter.isChecked
                            )
                        },
                        selectedMinPrice = 0f,
                        selectedMaxPrice = 0f
                    )
                )
            }
            // Runs inside the same coroutine, so the back pop is requested only after the apply
            // calls above have returned.
            navigateBack()
        }
    }

    fun clearFilters() {
        filtersInteractor.clearFilters()
        // Reloading after the clear makes uiState show whatever the interactor now reports.
        loadFilters()
    }

    /**
     * Reads filters synchronously. On Success the entities become the new list; on Error the list
     * is emptied so stale filters do not remain.
     */
    fun loadFilters(){
        val filtersReceiveResult = filtersInteractor.filters
        when (filtersReceiveResult) {
            is Entity.Success -> {
                _uiState.update {
                    it.copy(
                        filters = filtersReceiveResult.data.productFilterEntities.toPersistentList()
                    )
                }
            }
            is Entity.Error -> {
                _uiState.update {
                    it.copy(
                        filters = persistentListOf()
                    )
                }
            }
        }
    }
}
