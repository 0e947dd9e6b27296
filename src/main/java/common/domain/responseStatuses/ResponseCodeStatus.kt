/*
 * Lists failure kinds, each with an optional numeric status code; OTHER_EXCEPTION carries null.
 */
package common.domain.responseStatuses

enum class ResponseCodeStatus(
    val code: Int?,
) {
    AUTH_EXCEPTION(
        code = 401,
    ),
    IS_SUCCESSFUL_FALSE_EXCEPTION(
        code = 200,
    ),
    OTHER_EXCEPTION(
        code = null,
    ),

}
