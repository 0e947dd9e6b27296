/*
 * Contract: implementations build an IntentFilter from a given Context.
 */
package ru.lanritec.client.domain.global.managers

import android.content.Context
import android.content.IntentFilter

interface ISmsBroadcastReceiver {
    fun getIntent(context: Context): IntentFilter
}
