/*
 * Reads the HMS default app id from manifest meta-data and wraps it, or null, in an h when
 * invoked; the value passed to the meta-data lookup comes from the e given to the constructor.
 */
package io.appmetrica.analytics.push.provider.hms.impl

import android.text.TextUtils
import io.appmetrica.analytics.push.coreutils.internal.utils.CoreUtils

internal class c(e1: e) : () -> h {

    @JvmField
    val a: i = e1

    override fun invoke(): h {
        // Expected meta-data format: "number:<app id>"
        val defaultAppId = CoreUtils
            .getStringFromMetaData(
                (a as e).a,
                "ymp_hms_default_app_id"
            )
            ?.takeIf {
                !TextUtils.isEmpty(it)
            }
            ?.let {
                // Trailing empty parts are dropped, so "number:" becomes ["number"] and fails the
                // size check, while "number:123" yields ["number","123"] and returns "123".
                it.split(":").dropLastWhile { part -> part.isEmpty() }
            }
            ?.takeIf {
                it.size == 2
            }
            ?.takeIf {
                "number".equals(it[0])
            }
            ?.get(1)

        return h(
            defaultAppId
        )
    }
}
