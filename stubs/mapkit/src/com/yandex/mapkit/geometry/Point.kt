// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.mapkit.geometry

data class Point(val latitude: Double, val longitude: Double)
