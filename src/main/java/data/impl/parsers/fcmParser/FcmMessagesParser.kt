/*
 * Turns a push payload whose nested objects arrive as escaped JSON strings into a
 * YampMessageScheme by rewriting the text, then deserializing it with Gson.
 */
package data.impl.parsers.fcmParser

import backend.lanritec.dto.fcm.YampMessageScheme
import com.google.gson.Gson
import data.base.parser.Parser

class FcmMessagesParser : Parser<YampMessageScheme> {
    override fun parse(input: String): YampMessageScheme {
        var validJson = input

        // For example, "data":"{\"a\":1}" becomes "data":{"a":1} after these three replacements,
        // so Gson sees a nested object instead of a string.
        validJson = validJson.replace("\\\"", "\"")
        validJson = validJson.replace("\"{", "{")
        validJson = validJson.replace("}\"", "}")

        return Gson().fromJson(validJson, YampMessageScheme::class.java)
    }
}
