/*
 * Keeps three ready-made composable content lambdas as fields of one singleton object, so code in
 * this package can pass the same instances rather than build new ones. One is an 8 dp vertical gap
 * for lazy list items. One is a black 14 sp semi-bold label for row content such as a button. One
 * is a check-mark image for animated-visibility content. The fields are internal vars, so any code
 * in the module can reassign them.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.colors.BuzzColors
import themes.AppResources

object ComposableSingletonsMapRestaurantsScreen {
  internal var lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

  /**
   * FontWeight(600) sits between the normal 400 and bold 700 weights.
   */
  internal var lambda2: @Composable RowScope.() -> Unit = {
    Text(
      text = "Выбрать",
      modifier = Modifier.padding(vertical = 8.dp),
      color = BuzzColors.black,
      style = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight(600)
      )
    )
  }

  internal var lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
      painter = painterResource(AppResources.drawables.baselineCheck24),
      contentDescription = ""
    )
  }
}
