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
 * NoWifiConnectionSlots.kt
 * Класс-обертка для объявление переменных с композиционными лямбда-выражениями.
 */
@Suppress("UNCHECKED_CAST")
internal object NoWifiConnectionSlots {
    /*----- Переменные с композиционными лямбда-выражениями!-----*/
    internal val backIcon: @Composable () -> Unit = {
            // A null contentDescription leaves this icon with no label for accessibility services.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }

    /**
     * Held in an object, so each lambda is built once and reused rather than recreated on every
     * composition. The RowScope receiver fits Row-based content slots such as Button's.
     */
    internal val retryButtonLabel: @Composable (RowScope.() -> Unit) = {
            Text(
                text = "Повторить попытку",
                modifier = Modifier.padding(horizontal = 36.dp, vertical = 8.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
}

/* ----- READ ME! ------
 * Тип ComposableLambda является результатом метода composableLambdaInstance.
 * Каждый такой ComposableLambda является групповым объектом, в котором будет храниться сложная функция,
 * в моем случае это RowScope.() {...} или @Composable () {...}, в зависимости, что нужно возратить.
 */
