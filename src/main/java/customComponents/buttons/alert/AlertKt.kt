/*
 * Reads an Alert: active() is true only for AlertActive, and text() yields its message or an empty
 * string.
 */
@file:JvmName("AlertKt")

package customComponents.buttons.alert

fun Alert.active(): Boolean = when (this) {
    is Alert.NoAlert -> false
    is Alert.AlertActive -> true
}

fun Alert.text(): String = when (this) {
    is Alert.NoAlert -> ""
    is Alert.AlertActive -> alertText
}
