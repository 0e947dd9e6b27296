/*
 * Declares the closed base type for stories screen restart parameters.
 */
package presentation.ui.exceptions

import viewmodels.RestartOperationParams

sealed class StoriesScreenOperationParams : RestartOperationParams()
