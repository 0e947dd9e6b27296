/*
 * Lists the three colours the tracking screen's top bar can take.
 */
package orderTracking.presentation.model

enum class TopBarColor {
    YELLOW, WHITE, GRAY
}
