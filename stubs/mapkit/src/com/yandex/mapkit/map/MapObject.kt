// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

/** A map object keeps the data and tap listeners the app gives it. */
open class MapObject internal constructor(val parent: MapObjectCollection) {
    var userData: Any? = null

    /** False once the object has been removed from its collection. */
    val isValid: Boolean get() = parent.contains(this)

    val tapListeners = mutableListOf<MapObjectTapListener>()

    fun addTapListener(listener: MapObjectTapListener) {
        tapListeners += listener
    }

    fun removeTapListener(listener: MapObjectTapListener) {
        tapListeners -= listener
    }
}

class PlacemarkMapObject internal constructor(parent: MapObjectCollection, val geometry: Point) : MapObject(parent) {
    var icon: ImageProvider? = null
        private set
    var iconStyle: IconStyle? = null
        private set

    fun setIcon(image: ImageProvider, style: IconStyle) {
        icon = image
        iconStyle = style
        parent.onChange()
    }
}

/** The placemarks on a map, in the order they were added. */
class MapObjectCollection internal constructor(internal val onChange: () -> Unit) {
    private val objects = mutableListOf<MapObject>()

    val placemarks: List<PlacemarkMapObject> get() = objects.filterIsInstance<PlacemarkMapObject>()

    fun addPlacemark(point: Point): PlacemarkMapObject =
        PlacemarkMapObject(this, point).also {
            objects += it
            onChange()
        }

    fun remove(mapObject: MapObject) {
        objects -= mapObject
        onChange()
    }

    internal fun contains(mapObject: MapObject) = mapObject in objects

    fun clear() {
        objects.clear()
        onChange()
    }
}
