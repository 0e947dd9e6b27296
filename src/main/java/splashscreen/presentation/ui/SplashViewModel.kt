/*
 * Runs the splash screen's startup chain: load the client, then the localities, then the delivery
 * data, then navigate to city selection or the main screen. launchApplication starts the chain.
 * Each step writes its result into the shared screenOperationHolder. A failed locality load stores
 * a retry callback there instead of navigating. The destination depends on isFirstStart, which
 * checks whether a locality has been selected.
 */
package splashscreen.presentation.ui

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.LaunchInteractor
import domain.basic.interactors.LocalitiesInteractor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import splashscreen.presentation.ui.exceptions.SplashScreenOperationsHolder
import splashscreen.presentation.ui.exceptions.SplashScreenRestartOperationParams
import splashscreen.presentation.ui.navDestinations.SplashNavDestinations
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation
import viewmodels.asExceptionState
import viewmodels.succeed
import viewmodels.update

internal class SplashViewModel @Inject constructor(
    private val launchInteractor: LaunchInteractor,
    private val localitiesInteractor: LocalitiesInteractor,
    errorHandler: IErrorHandler,
) : BaseViewModelWithNavigation<SplashScreenOperationsHolder, SplashNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = SplashScreenOperationsHolder(),
    navigationDestinations = SplashNavDestinations.Default
) {

    companion object {
        /**
         * Kept in the companion object so the value exists before the instance and can be passed
         * to the superclass constructor.
         */
        private val viewModelTag = SplashViewModel::class.java.toString()
    }

    private val _state = MutableStateFlow(false)
    val changeStatusBarsStates = _state.asStateFlow()

    // The first start is when no locality has been selected yet
    val isFirstStart by lazy {
        // Because of lazy, the result is cached on first read, so a locality selected afterwards
        // does not change it.
        when (localitiesInteractor.selectedLocality) {
            is Entity.Success -> false
            is Entity.Error -> true
        }
    }

    fun loadDeliveryData(): Job = viewModelScope.launch {
        when (launchInteractor.loadDeliveryData()) {
            is Entity.Success -> {
                // Only success is recorded; an error result leaves loadDeliveryDataErrorState
                // unchanged and does not stop the chain.
                screenOperationHolder.update {
                    it.copy(loadDeliveryDataErrorState = it.loadDeliveryDataErrorState.succeed())
                }
            }
            is Entity.Error -> {}
        }
    }

    fun loadClient(): Job = viewModelScope.launch {
        when (launchInteractor.loadClient()) {
            is Entity.Success -> {
                // As with delivery data, an error result is ignored here, and launchApplication
                // still continues to loadLocalities.
                screenOperationHolder.update {
                    it.copy(loadClientErrorState = it.loadClientErrorState.succeed())
                }
            }
            is Entity.Error -> {}
        }
    }


    fun loadLocalities(): Job = viewModelScope.launch {
        when (val entity = launchInteractor.loadLocalities()) {
            is Entity.Error -> {
                screenOperationHolder.update {
                    it.copy(
                        loadLocalitiesErrorState = it.loadLocalitiesErrorState.update(
                            operationState = entity.asExceptionState<Unit>(),
                            restartOperationParams = SplashScreenRestartOperationParams.LoadLocalitiesOperationParams {
                                loadLocalities()
                            }
                        )
                    )
                }
            }
            is Entity.Success -> {
                screenOperationHolder.update {
                    it.copy(
                        loadLocalitiesErrorState = it.loadLocalitiesErrorState.succeed()
                    )
                }
                // Joining waits for the delivery-data request to finish, whether it succeeded or
                // failed, before leaving the splash screen.
                loadDeliveryData().join()
                if (isFirstStart) {
                    navigateTo(navDestination = SplashNavDestinations.SelectCity)
                } else
                    navigateTo(navDestination = SplashNavDestinations.Main)
            }
        }
    }

    fun launchApplication() {

        viewModelScope.launch {
            // join makes the locality load start only after client loading has completed.
            loadClient().join()
            loadLocalities()
        }
    }
}
