/*
 * Four sticker corner positions, with a lookup that maps integer codes to them.
 */
package domain.basic.models.model

enum class StickerPosition {
    UPLEFT,UPRIGNT, DOWNLEFT, DOWNRIGHT;

    companion object {
        /**
         * Codes 1 to 4 follow declaration order, so 3 gives DOWNLEFT; any other value, including
         * 0, throws an Exception.
         */
        fun getByValue(value: Int): StickerPosition{
            return when (value){
                1 ->  UPLEFT
                2 -> UPRIGNT
                3 -> DOWNLEFT
                4 -> DOWNRIGHT
                else -> {
                    throw Exception("not recognized sticker position")
                }
            }
        }
    }
}
