package main.presentation.orders

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 向右的小箭头图标
 */
internal val arrowRightIcon: @Composable () -> Unit = {
	Icon(
		Icons.AutoMirrored.Filled.KeyboardArrowRight,
		null,
		Modifier.size(36.dp),
		Color.Gray
	)
}
