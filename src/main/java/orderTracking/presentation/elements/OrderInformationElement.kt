/*
 * Shows one labelled value among an order's details: a small gray title above black value text,
 * then spacing and a thin light divider that closes the block. A preview renders it with sample
 * strings.
 */
package orderTracking.presentation.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer

@Composable
fun OrderInformationElement(textTitle: String, textInfo: String) {
  Column(
    modifier = Modifier
      .fillMaxWidth(1f)
      .padding(vertical = 8.dp),
    verticalArrangement = Arrangement.Center
  ) {
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .padding(),
      color = Color.DarkGray,
      fontSize = 11.sp,
      text = textTitle
    )
    Spacer(
      modifier = Modifier.height(8.dp)
    )
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .padding(),
      color = Color.Black,
      fontSize = 14.sp,
      text = textInfo
    )
    Spacer(
      modifier = Modifier.height(16.dp)
    )
    // The divider is the last child inside the column, so each element carries its own bottom
    // separator. Stacking several elements puts one separator between each pair and one after the
    // last.
    Divider(
      thickness = 1.dp,
      color = Color(0xFFF5F5F5),
    )
  }
}

@Preview
@Composable
fun OrderInformationElementPreview() {
  OrderInformationElement(
    "Title",
    "Info"
  )
}
