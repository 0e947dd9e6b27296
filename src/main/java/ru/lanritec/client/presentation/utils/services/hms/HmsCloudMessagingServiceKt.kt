/*
 * Copies an HMS RemoteMessage into a Bundle through a Parcel round trip, applies an edit to its
 * "data" JSON and returns a new message built from the updated Bundle.
 */
@file:JvmName("HmsCloudMessagingServiceKt")

package ru.lanritec.client.presentation.utils.services.hms

import android.os.Bundle
import android.os.Parcel
import com.huawei.hms.push.RemoteMessage
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * Rebuilds the message with its "data" JSON changed by [block], also refreshing the serialized "message_body".
 */
fun RemoteMessage.replaceValueInData(block: (JSONObject) -> Unit): RemoteMessage {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    // Rewinds so the Bundle written above is read back from the start; recycling after the read
    // returns the parcel to the pool.
    parcel.setDataPosition(0)
    val bundle = parcel.readBundle(RemoteMessage::class.java.classLoader)!!
    parcel.recycle()

    // Missing data starts as an empty object so block still has something to edit.
    val messageDataJsonObject = JSONObject(bundle.getString("data") ?: "{}")
    block(messageDataJsonObject)
    val str = messageDataJsonObject.toString()
    bundle.putString("data", str)

    val messageBodyObject = JSONObject()
        .apply {
            put("data", str)
            bundle.getString("msgId")?.let { put("msgId", it) }
        }

    val messageBodyInfo = JSONObject()
        .apply {
            put("collapseKey", bundle.getString("collapseKey"))
            // Bundle.getInt yields 0 for absent keys, so those fields are written as 0.
            put("ttl", bundle.getInt("ttl"))
            put("sendMode", bundle.getInt("sendMode"))
            put("receiptMode", bundle.getInt("receiptMode"))
            put("msgContent", messageBodyObject)
        }
        .toString()
        .toByteArray(charset = Charsets.UTF_8)

    // message_body carries the same data string as "data", e.g. data {"a":1} gives msgContent
    // {"data":"{\"a\":1}"} plus msgId when present.
    bundle.putByteArray("message_body", messageBodyInfo)

    return RemoteMessage(bundle)
}
