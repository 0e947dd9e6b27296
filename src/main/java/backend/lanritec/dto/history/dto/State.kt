package backend.lanritec.dto.history.dto

import com.google.gson.annotations.SerializedName

/**
 * Order state of a history item: its number (see OrderState.getOrderByNumber) and its name.
 */
class State(
    @SerializedName("value")
    val value: Int,

    @SerializedName("name")
    val name: String? = null,
)
