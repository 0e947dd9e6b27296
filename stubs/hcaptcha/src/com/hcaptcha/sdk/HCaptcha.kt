// Stand-in for the hCaptcha SDK (com.hcaptcha.sdk, a sign-in check service that can't be had here): only the members the app calls.
package com.hcaptcha.sdk

import android.app.Activity
import com.hcaptcha.sdk.tasks.OnFailureListener
import com.hcaptcha.sdk.tasks.OnSuccessListener
import java.util.concurrent.atomic.AtomicInteger

/**
 * verifyWithHCaptcha() passes at once: every success listener gets a new local token
 * ("stub-1", "stub-2", ...), which the back-end stand-in accepts as any non-empty token.
 */
class HCaptcha private constructor(private val activity: Activity) {
    private val successListeners = mutableListOf<OnSuccessListener<HCaptchaTokenResponse>>()
    private val failureListeners = mutableListOf<OnFailureListener>()
    private var siteKey: String? = null

    fun setup(siteKey: String): HCaptcha {
        this.siteKey = siteKey
        return this
    }

    fun verifyWithHCaptcha(): HCaptcha {
        if (siteKey == null) {
            val error = HCaptchaException("setup() was not called")
            failureListeners.forEach { it.onFailure(error) }
            return this
        }
        val response = HCaptchaTokenResponse("stub-" + counter.incrementAndGet())
        successListeners.forEach { it.onSuccess(response) }
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<HCaptchaTokenResponse>): HCaptcha {
        successListeners += listener
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): HCaptcha {
        failureListeners += listener
        return this
    }

    companion object {
        private val counter = AtomicInteger()

        @JvmStatic
        fun getClient(activity: Activity): HCaptcha = HCaptcha(activity)
    }
}
