/*
 * Marker base type grouping restart parameters for profile-screen operations.
 */
package profile.presentation.exceptions

import viewmodels.RestartOperationParams

sealed class ProfileOperationParams: RestartOperationParams()
