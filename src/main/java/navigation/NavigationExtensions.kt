package navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

/**
 * Resolve argument value from [SavedStateHandle] using key as a navigation argument name
 */
fun <T : Any?> SavedStateHandle.getOrThrow(key: String): T {
    // A stored null counts as missing and throws, just like an absent key.
    return get<T>(key) ?: throw IllegalArgumentException("Mandatory argument $key missing in arguments.")
}

fun <T : Any?> SavedStateHandle.getOrDefault(key: String, defaultValue: T): T {
    // A stored null also yields defaultValue.
    return get<T>(key) ?: defaultValue
}

fun NavHostController.navigateToRouteFinally(route: String) {
    this.navigate(route) {
        popUpTo(0)
    }
}
