package orderTracking.presentation.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Suppress("ktlint:standard:function-naming")
object FeedbackBottomSheetSlots {
    // Label of the feedback submit button
    internal val submitButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Отправить",
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Built once in this object so every use shares one instance: the same content as
     * submitButtonContent.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable RowScope.() -> Unit = submitButtonContent
}
