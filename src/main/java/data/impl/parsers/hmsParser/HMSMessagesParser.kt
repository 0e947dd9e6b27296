/*
 * Flattens an HMS push payload's escaped, string-wrapped JSON objects into plain nested JSON and
 * deserializes it into an HMSYampMessageWrapper with Gson.
 */
package data.impl.parsers.hmsParser

import backend.lanritec.dto.fcm.HMSYampMessageWrapper
import com.google.gson.Gson
import data.base.parser.Parser
import timber.log.Timber

class HMSMessagesParser : Parser<HMSYampMessageWrapper> {

    override fun parse(input: String): HMSYampMessageWrapper {
        var validJson = input
        validJson = validJson.replace("\\\"", "\"")

        validJson = validJson.replace("\"{", "{")
        validJson = validJson.replace("}\"", "}")

        // Logs the rewritten JSON at debug level before parsing, so a payload Gson rejects can
        // still be inspected.
        Timber.d(validJson)

        return Gson().fromJson(validJson, HMSYampMessageWrapper::class.java)
    }
}
