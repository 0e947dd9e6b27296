/*
 * Static helpers that each build one Android platform object from their arguments, so callers get
 * a NotificationChannel or DelegateLastClassLoader through a plain static call.
 */
package io.sentry;

import android.app.NotificationChannel;

import dalvik.system.DelegateLastClassLoader;

public final class SentryWrapper$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * The returned loader looks up classes in the given path before asking the parent loader.
     */
    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void m() {
    }
}
