/*
 * Codes for where an order comes from; the Android mobile application, with code 2, is the only
 * entry.
 */
package domain.basic.models.types

enum class OrderSource(val value: Int) {
    AndroidMobileApplication(2),
}
