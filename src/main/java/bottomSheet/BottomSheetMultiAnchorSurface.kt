/*
 * Draws the layer beneath a multi-anchor bottom sheet: a surface in the caller's colors holding
 * the main content and, optionally, a scrim. The content receives a bottom padding equal to the
 * sheet's peek height. All configuration comes in through the constructor, and Content must be
 * called from composition. When shadowEnabled is set, tapping the scrim consults
 * confirmStateChange and, if it agrees, launches a collapse in scope through collapseWithLock,
 * which locks the mutex held in mutexDelegate.
 */
package bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

@OptIn(
    ExperimentalMaterialApi::class
)
class BottomSheetMultiAnchorSurface(val backgroundColor: Color,
                                    val contentColor: Color,
                                    val shadowEnabled: Boolean,
                                    val scope: CoroutineScope,
                                    val bottomSheetState: BottomSheetMultiAnchorState,
                                    val content: @Composable (PaddingValues) -> Unit,
                                    val sheetPeekHeight: Dp,
                                    val mutexDelegate: MutableState<Mutex>,
                                    val confirmStateChange: (BottomSheetMultiAnchorValue) -> Boolean) {

    @Composable
    fun Content() {
        Surface(
            color = backgroundColor,
            contentColor = contentColor
        ) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content(PaddingValues(bottom = sheetPeekHeight))
            }
            if (shadowEnabled) {
                val scrimColor = scrimColor
                val mutex = mutexDelegate.value
                // The callback is rebuilt only when scope or the current mutex changes. It passes
                // mutexDelegate itself, so collapseWithLock reads whichever mutex the delegate
                // holds when the collapse runs.
                val onDismiss = remember(scope, mutex) {
                    {
                        Timber.d("BottomSheetMultiAnchor onDismiss")
                        // The veto receives the sheet's current target value. A false result
                        // leaves the sheet where it is.
                        if (confirmStateChange(bottomSheetState.targetValue)) {

                            // Collapse suspends, but the scrim callback is a plain function, so
                            // the work is launched in the supplied scope.
                            scope.launch {
                                collapseWithLock(
                                    mutexDelegate,
                                    bottomSheetState
                                )
                            }

                        }

                    }

                }

                // This is placed after the column inside the Surface, so it layers above the
                // content. It is visible whenever the target is anything but COLLAPSED, so it
                // appears as soon as an expansion is targeted and disappears once a collapse is
                // targeted, even before the animation ends.
                Scrim(
                    color = scrimColor,
                    onDismiss = onDismiss,
                    isVisible = bottomSheetState.targetValue != BottomSheetMultiAnchorValue.COLLAPSED
                )


            }
        }
    }
}
