// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.runtime.image

import android.content.Context

/** Names an image; the stand-in map draws dots, so the image itself is not loaded. */
class ImageProvider private constructor(val resourceId: Int) {
    companion object {
        @JvmStatic
        fun fromResource(context: Context, resourceId: Int): ImageProvider = ImageProvider(resourceId)
    }
}
