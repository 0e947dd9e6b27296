// Stand-in for the Yandex MapKit SDK (a map renderer that can't be had here): only the members the app calls.
package com.yandex.mapkit

/** Keeps the API key and hands out the one [MapKit] instance. */
object MapKitFactory {
    private var key: String? = null

    @JvmStatic
    val apiKey: String? get() = key

    private val instance = MapKit()

    @JvmStatic
    fun setApiKey(key: String) {
        this.key = key
    }

    @JvmStatic
    fun getInstance(): MapKit = instance
}

/** Counts starts and stops; there is no engine behind it. */
class MapKit internal constructor() {
    var isStarted: Boolean = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }
}
