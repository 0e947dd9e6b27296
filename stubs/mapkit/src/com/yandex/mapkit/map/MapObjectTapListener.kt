// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

fun interface MapObjectTapListener {
    /** Returns true when the tap is handled. */
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}
