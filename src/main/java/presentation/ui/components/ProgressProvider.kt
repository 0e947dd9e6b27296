/*
 * Supplies five fixed fractions from empty to full so the preview renders the bar at each.
 */
package presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ProgressProvider : PreviewParameterProvider<Float> {
    override val values: Sequence<Float> = sequenceOf(
        0f, 0.25f, 0.5f, 0.75f, 1f,
    )
}
