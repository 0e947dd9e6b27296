/*
 * Holds two reusable composable lambdas for the phone screen. One is a bold label with the
 * get-SMS-code string, shown in a row such as button content. The other is a circular progress
 * indicator.
 */
package selneTec.presentation.phone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import ru.lanritec.features.phoneSms.presentation.R
import themes.AppResources

/**
 * The RowScope receiver means this label can only be placed inside a row-scoped slot.
 */
internal val getSmsCodeLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.get_sms_code),
        fontWeight = FontWeight.Bold,
        style = AppResources.typography.bold.b14
    )
}

internal val loadingIndicator: @Composable () -> Unit = {
    CircularProgressIndicator()
}
