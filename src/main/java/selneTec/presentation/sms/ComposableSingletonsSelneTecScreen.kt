/*
 * Holds composable lambdas that are created once and shared, so the screen reuses the same
 * instances on every recomposition. They are a bold black label for the resend-SMS button, a
 * circular progress indicator, and a wrapper that simply invokes the text field it receives.
 */
package selneTec.presentation.sms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import ru.lanritec.features.phoneSms.presentation.R

internal object `ComposableSingletons$SelneTecScreenKt` {
    // Content of the "send SMS again" button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.send_sms_again),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * An indeterminate spinner called with no arguments.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CircularProgressIndicator()
    }

    /**
     * Calls the given text-field composable as is and adds no layout around it.
     */
    internal val lambda_3: @Composable (@Composable () -> Unit) -> Unit = { textField ->
        textField()
    }
}
