package viewmodels.exceptions.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * ServiceTemporarilyUnavailableSlots.kt
 * Класс-обертка для объявление переменных с композиционными лямбда-выражениями.
 */

@Suppress("unused", "UNCHECKED_CAST")
internal object ServiceTemporarilyUnavailableSlots {
    /* READ ME!
    * Тип ComposableLambda является результатом метода composableLambdaInstance.
    * Каждый такой ComposableLambda является групповым объектом, в котором будет храниться сложная функция,
    * в моем случае это RowScope.() {...} или @Composable () {...}, в зависимости, что нужно возратить.
    * */
    internal val backIcon: @Composable () -> Unit = {
            // A null contentDescription leaves the icon unlabelled for accessibility services.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }

    internal val retryButtonLabel: @Composable (RowScope.() -> Unit) = {
            // Same label, size and padding as the no-connection screen: 36 dp on each side, 8 dp
            // above and below. Change both together to keep the two screens alike.
            Text(
                text = "Повторить попытку",
                modifier = Modifier.padding(horizontal = 36.dp, vertical = 8.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
}
