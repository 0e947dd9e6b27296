/*
 * Receives SMS Retriever user-consent broadcasts and hands the consent Intent to the onSmsReceived
 * callback together with SMS_CONSENT_CODE. getIntent must be called to start consent listening,
 * and its filter is used to register this receiver; onReceive then routes matching broadcasts
 * through readSmsModel.
 */
package ru.lanritec.client.presentation.utils

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ru.lanritec.client.domain.global.managers.ISmsBroadcastReceiver

class LaterOreoSmsBroadcastManager(
    private val onSmsReceived: (Intent, Int) -> Unit
) : BroadcastReceiver(), ISmsBroadcastReceiver {

    override fun onReceive(context: Context, intent: Intent) {
        readSmsModel(intent)
    }

    override fun getIntent(context: Context): IntentFilter {
        val client: SmsRetrieverClient = SmsRetriever.getClient(context)
        // A null sender lets the consent prompt match a message from any number.
        client.startSmsUserConsent(/* senderPhoneNumber = */null)
        return IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    }


    private fun readSmsModel(intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Any non-success status is ignored, and a missing consent Intent ends handling
            // without calling the callback.
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val smsIntent: Intent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                    ?: return
                try {
                    onSmsReceived(smsIntent, SMS_CONSENT_CODE)
                } catch (e: ActivityNotFoundException) {
                    // Activity not found
                }
            }
        }
    }
}
