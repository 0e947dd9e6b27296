/*
 * Small Android helpers for tinting and showing or hiding views, null-checked color and drawable
 * lookup through ContextCompat, and a Compose pixel-to-dp conversion.
 */
package mask

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat

public fun ImageView.tint(colorRes: Int) {
  this.setColorFilter(this.context.color(colorRes))
}

public fun View.visible(visible: Boolean) {
  // Hidden views use GONE rather than INVISIBLE, so they also give up their layout space.
  this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * @returns [Color] in [colorRes].
 */
public fun Context?.color(@ColorRes colorRes: Int): Int {
  // A null receiver throws instead of returning a default, so a caller without a context fails
  // loudly.
  if (this == null) {
    throw Exception("Null context on Context.color")
  }
  return ContextCompat.getColor(this, colorRes)
}

/**
 * @returns [Drawable] in [drawableRes].
 */
public fun Context?.drawable(@DrawableRes drawableRes: Int): Drawable? {
  if (this == null) {
    throw Exception("Null context on Context.drawable")
  }
  return ContextCompat.getDrawable(this, drawableRes)
}

/**
 * Must run inside composition because it reads LocalDensity.current; for example, 3f px at density
 * 2 gives 1.5 dp.
 */
@Composable
fun Float.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }
