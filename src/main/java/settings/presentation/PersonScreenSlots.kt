package settings.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.features.settings.presentation.R
import themes.AppResources

/**
 * Settings top bar: the title and a back icon that asks the view model to navigate back.
 */
@Composable
internal fun PersonTopBar(viewModel: PersonViewModel) = SimpleTopAppBar(
    titleRes = R.string.top_bar_setting,
    iconRes = AppResources.drawables.iconBack,
    onIconClick = viewModel::navigateBack,
    elevated = true
)

/**
 * Label of a text field that is given one.
 */
@Composable
internal fun CustomTextFieldLabel(label: String) {
    Text(label)
}

internal val emailPlaceholder: @Composable () -> Unit = {
    Text("Email")
}

internal val confirmEmailButtonContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Default.Email, contentDescription = null)
}

/**
 * Banner text asking the user to confirm the e-mail address.
 */
internal val confirmedEmailMessage: @Composable () -> Unit = {
    Text(
        text = "Подтвердите почту, перейдя по ссылки, которая выслана вам на почту для восстановления возможности отправки сообщений, регистрации у нас",
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colors.onError,
        fontSize = 14.sp
    )
}

internal val saveChangesButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Сохранить изменения"
    )
}

/**
 * Progress shown in the modal dialog while saving or logging out.
 */
@Composable
internal fun ProgressIndicatorModal() {
    CircularProgressIndicator()
}
