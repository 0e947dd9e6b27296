// Stand-in for Realm Kotlin's Android start-up initializer (io.realm.kotlin:library-base-android); the JVM build uses library-base-jvm, which has none: only what the app calls.
package io.realm.kotlin.internal

import android.content.Context
import androidx.startup.Initializer

/**
 * On Android this hands the application context to Realm for its default file directory. On the
 * JVM Realm keeps its files in the working directory, so only the context is returned.
 */
class RealmInitializer : Initializer<Context> {
    override fun create(context: Context): Context = context

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
