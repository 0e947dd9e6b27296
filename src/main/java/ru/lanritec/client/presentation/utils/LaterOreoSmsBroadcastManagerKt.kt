@file:JvmName("LaterOreoSmsBroadcastManagerKt")

package ru.lanritec.client.presentation.utils

// OTP Sms Response Code
const val SMS_CONSENT_CODE = 2
