package bottomSheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A multi-anchor sheet over content whose body is the footer, with the floating menu kept under
 * it at the bottom of the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FooterBottomSheet(
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetMultiAnchorState,
    footer: @Composable () -> Unit,
    floatingMenu: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    BottomSheetMultiAnchor(
        modifier = modifier,
        bottomSheetState = scaffoldState,
        sheetContent = {
            // The footer gives up height first, so the floating menu always stays visible.
            Box(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                footer()
            }
            floatingMenu()
        },
        content = { content() }
    )
}
