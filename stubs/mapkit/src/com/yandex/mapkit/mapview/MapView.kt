// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.yandex.mapkit.map.Map

/**
 * Holds a [Map] and draws a placeholder: a solid background and a dot per placemark, placed
 * around the camera's target (degrees scaled by 2^zoom). Taps are not turned into placemark taps.
 */
class MapView(context: Context) : View(context) {
    val map = Map { postInvalidate() }

    var isStarted: Boolean = false
        private set

    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(220, 60, 40) }

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.rgb(230, 228, 220))
        val camera = map.cameraPosition
        val density = resources.displayMetrics.density
        val pxPerDegree = 256f * density * Math.pow(2.0, camera.zoom.toDouble()).toFloat() / 360f
        map.mapObjects.placemarks.forEach { placemark ->
            val x = width / 2f + (placemark.geometry.longitude - camera.target.longitude).toFloat() * pxPerDegree
            val y = height / 2f - (placemark.geometry.latitude - camera.target.latitude).toFloat() * pxPerDegree
            canvas.drawCircle(x, y, 6f * density, dot)
        }
    }
}
