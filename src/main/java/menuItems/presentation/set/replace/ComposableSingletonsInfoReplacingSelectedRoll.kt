package menuItems.presentation.set.replace

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import themes.AppResources

// Info icon without content description
internal val infoReplacingSelectedRollLambda: @Composable () -> Unit = {
    Icon(painter = painterResource(AppResources.drawables.infoIcon), contentDescription = null)
}
