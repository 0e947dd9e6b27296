package selriLin.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import themes.colors.BuzzColors

/**
 * Composable lambdas shared by the select trade object bottom sheet.
 */
internal object `ComposableSingletons$SelriLinBottomSheetScreenKt` {
    /**
     * Spacer item at the end of the trade object list.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(250.dp))
    }

    /**
     * Label of the enabled select button.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = "Выбрать",
            color = BuzzColors.black
        )
    }

    /**
     * Label of the disabled select button.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = "Недоступно",
            color = BuzzColors.darkGrey
        )
    }
}
