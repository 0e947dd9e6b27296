/*
 * Packs every argument of a multi-anchor bottom sheet into an object of the (Composer, Int) ->
 * Unit function type, so the body can be stored and later called the way a composable lambda is
 * called. Invoking it forwards the stored values unchanged to multiBottomLambdaBody, then appends
 * the composer and flags it receives. Its properties are read-only, so every call replays the same
 * arguments, and changing a setting means building a new instance.
 */
package bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Re-invokes the sheet body with the captured arguments.
@OptIn(ExperimentalMaterialApi::class)
class MultiBottomSheetLambda(
    private val sheetContent: @Composable ColumnScope.() -> Unit,
    private val modifier: Modifier,
    private val state: BottomSheetMultiAnchorState,
    private val confirmStateChange: (BottomSheetMultiAnchorValue) -> Boolean,
    private val shadowEnabled: Boolean,
    private val shape: Shape,
    private val sheetPeekHeight: Dp,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val shadowElevation: Dp,
    private val skipPartiallyExpanded: Boolean,
    private val isDismissible: Boolean,
    private val scrimColor: Color,
    private val borderColor: Color,
    private val isVisible: Boolean,
    private val trailingContent: @Composable ColumnScope.() -> Unit,
    private val width: Int,
    private val height: Int,
    private val depth: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Composer and flags are positional after named arguments. Kotlin accepts this only when
        // every argument sits at the callee's own parameter position, so the named order here must
        // match multiBottomLambdaBody and those two must stay its final parameters.
        multiBottomLambdaBody(

            sheetContent = sheetContent,
            modifier = modifier,
            scaffoldState = state,
            confirmStateChange = confirmStateChange,
            shadowEnabled = shadowEnabled,
            shape = shape,
            sheetPeekHeight = sheetPeekHeight,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            shadowElevation = shadowElevation,
            skipPartiallyExpanded = skipPartiallyExpanded,
            isDismissible = isDismissible,
            scrimColor = scrimColor,
            borderColor = borderColor,
            isVisible = isVisible,
            trailingContent = trailingContent,
            width = width,
            height = height,
            depth = depth,
            composer,
            flags
        )
    }
}
