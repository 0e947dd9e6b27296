/*
 * Order type from JSON, holding a nullable numeric value and an optional name.
 */
package backend.lanritec.dto.history.dto

import com.google.gson.annotations.SerializedName

class Type(
    @SerializedName("value")
    val value: Int? = null,

    @SerializedName("name")
    val name: String? = null,
)
