/*
 * Draws the order-history placeholder shown when there are no orders: an illustration, a bold
 * headline, a gray hint and a button that leads to the menu. Everything is stacked in one centered
 * Column. The caller supplies the modifier that sizes the column and the callback that performs
 * navigation.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.screenStates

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
import ru.lanritec.R

/**
 * Holds no state; clicking the button only invokes onNavigateMenu, so the caller decides where it
 * leads.
 */
@Composable
fun EmptyHistory(
  onNavigateMenu: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The centered arrangement only shows when the caller's modifier gives the column more height
  // than its content. The image's empty contentDescription marks it as decorative.
  Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally, content = {
    Image(painterResource(R.drawable.image_empty_order_history), contentDescription = "")
    Spacer(modifier = Modifier.height(64.dp))
    Text(
      text = "Здесь будет храниться \nинформация о ваших\nзаказах",
      fontSize = 24.sp,
      fontWeight = FontWeight.Bold,
      color = Color.Black,
      textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      modifier = Modifier.width(264.dp),
      text = "Сделайте первый заказ",
      fontSize = 11.sp,
      color = Color.Gray,
      textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Button(modifier = Modifier.size(height = 48.dp, width = 264.dp), onClick = onNavigateMenu) {
      // The button shares the hint text's 264 dp width, so both line up in the centered column.
      Text(text = "К меню", fontWeight = FontWeight.Bold, color = Color.Black)
    }
  })
}
