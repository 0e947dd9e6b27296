// Stand-in for the hCaptcha SDK (com.hcaptcha.sdk, a sign-in check service that can't be had here): only the members the app calls.
package com.hcaptcha.sdk.tasks

import com.hcaptcha.sdk.HCaptchaException

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: HCaptchaException)
}
