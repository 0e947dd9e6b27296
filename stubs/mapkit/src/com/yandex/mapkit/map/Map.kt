// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point

/** Keeps the camera position and the map objects; [move] sets the camera at once. */
class Map internal constructor(onChange: () -> Unit) {
    private val changed = onChange

    val mapObjects = MapObjectCollection(onChange)

    var cameraPosition = CameraPosition(Point(0.0, 0.0), 1f, 0f, 0f)
        private set

    fun move(position: CameraPosition) {
        cameraPosition = position
        changed()
    }

    fun move(position: CameraPosition, animation: Animation, callback: CameraCallback?) {
        move(position)
        callback?.onMoveFinished(true)
    }

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }
}
