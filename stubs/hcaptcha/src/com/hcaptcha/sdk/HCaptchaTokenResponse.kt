// Stand-in for the hCaptcha SDK (com.hcaptcha.sdk, a sign-in check service that can't be had here): only the members the app calls.
package com.hcaptcha.sdk

/** The token a passed check hands to the success listeners. */
class HCaptchaTokenResponse(val tokenResult: String?)
