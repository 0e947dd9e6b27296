// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.mapkit.map

import android.graphics.PointF

/** Where the icon's anchor sits, as fractions of its width and height. */
class IconStyle {
    var anchorPoint: PointF? = null
        private set

    fun setAnchor(anchor: PointF): IconStyle {
        anchorPoint = anchor
        return this
    }
}
