package ru.lanritec.client.presentation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun ImageView.tint(@ColorRes colorRes: Int) {
    setColorFilter(context.color(colorRes))
}

fun View.visible(visible: Boolean) {
    // GONE also gives up the view's layout space, unlike INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context?.color(@ColorRes colorRes: Int): Int {
    if (this == null) throw Exception("Null context on Context.color")
    return ContextCompat.getColor(this, colorRes)
}

fun Context?.drawable(@DrawableRes drawableRes: Int): Drawable? {
    if (this == null) throw Exception("Null context on Context.drawable")
    return ContextCompat.getDrawable(this, drawableRes)
}

fun TextView.style(context: Context, resId: Int): TextView {
    // getDimension(0), getColor(1) and getResourceId(2) read by position in this array, so
    // reordering it changes which value each call gets. The ids must stay in ascending order.
    val attrs = intArrayOf(
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.font
    )
    val typedArray = context.obtainStyledAttributes(resId, attrs)
    setTextColor(typedArray.getColor(1, 0))
    val fontId = typedArray.getResourceId(2, 0)
    if (fontId != 0) {
        typeface = ResourcesCompat.getFont(context, fontId)
    }
    // getDimension returns pixels, so the size is applied in px
    setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(0, 0f))

    // Recycle only after every read; the typed array must not be used afterwards.
    typedArray.recycle()
    return this
}
/**
 * Callable only from composition, since it reads LocalDensity.
 */
@Composable
fun Float.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }
