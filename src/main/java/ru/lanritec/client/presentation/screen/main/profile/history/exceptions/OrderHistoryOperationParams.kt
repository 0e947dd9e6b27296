/*
 * Sealed root for restart parameters of order-history operations, extending
 * RestartOperationParams.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.exceptions

import viewmodels.RestartOperationParams

sealed class OrderHistoryOperationParams : RestartOperationParams()
