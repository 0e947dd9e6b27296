package backend.utils.responseCodes

/**
 * Why a ServerException came back: 401, an envelope with IsSuccess false, or anything else.
 */
enum class BadRequestsStatus {
    AUTH_EXCEPTION,
    IS_SUCCESSFUL_FALSE_EXCEPTION,
    OTHER_EXCEPTION
}
