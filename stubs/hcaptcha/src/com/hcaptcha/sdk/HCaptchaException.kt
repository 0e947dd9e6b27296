// Stand-in for the hCaptcha SDK (com.hcaptcha.sdk, a sign-in check service that can't be had here): only the members the app calls.
package com.hcaptcha.sdk

/** A failed check, handed to the failure listeners. */
class HCaptchaException(message: String) : Exception(message)
