/*
 * Describes a sticker by id, image string, integer priority and integer position code, as listed
 * in a menu item.
 */
package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

class StickerResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("priority")
    val priority: Int,

    @SerializedName("stickerPosition")
    val stickerPosition: Int
)
