package backend.utils.responseCodes

/**
 * HTTP status ranges that BaseRepository tells apart.
 */
object ResponseCodes {
    val SUCCESS_CODES = 200..299
    val BAD_REQUEST_CODE = 400..499
    val SERVER_ERROR_CODE = 500..599
}
