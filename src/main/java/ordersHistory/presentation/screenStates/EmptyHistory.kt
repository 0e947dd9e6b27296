/*
 * Lays out a centered vertical stack of an illustration, a bold headline, a gray hint and a
 * fixed-size button; the caller's callback is passed straight to the button's click, and the
 * caller's modifier goes only to the outer Column.
 */
package ordersHistory.presentation.screenStates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.lanritec.features.ordersHistory.presentation.R

/**
Экран пустой истории заказов с кнопкой перехода в меню*/
@Composable
fun EmptyHistory(
    onNavigateMenu: () -> Unit,
    modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Image(painter = painterResource(R.drawable.image_empty_order_history), contentDescription = "")
		// A fixed 64 dp gap separates the illustration from the headline, while the later gaps are
		// 16 dp.
		Spacer(Modifier.height(64.dp))
		// The embedded line breaks force the headline onto three centered lines at any width.
		Text(
			text = "Здесь будет храниться \nинформация о ваших\nзаказах",
			color = Color.Black,
			fontSize = 24.sp,
			fontWeight = FontWeight.Bold,
			textAlign = TextAlign.Center
		)
		Spacer(Modifier.height(16.dp))
		Text(
			text = "Сделайте первый заказ",
			modifier = Modifier.width(264.dp),
			color = Color.Gray,
			fontSize = 11.sp,
			textAlign = TextAlign.Center
		)
		Spacer(Modifier.height(16.dp))
		Button(
			onClick = onNavigateMenu,
			modifier = Modifier.size(264.dp, 48.dp)
		) {
			Text(
				text = "К меню",
				color = Color.Black,
				fontWeight = FontWeight.Bold
			)
		}
	}
}
