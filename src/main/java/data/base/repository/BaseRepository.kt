/*
 * Wraps Retrofit suspend calls made by subclasses and turns every outcome into a ResponseStatus
 * instead of letting it escape. Each entry point runs the call inside tryCatchRequestDecorator,
 * then branches on the HTTP status code against ranges from ResponseCodes. Success ranges yield
 * Success or an error built from the body, server-error and bad-request ranges yield
 * ServerException, and any other code yields BadWorkException. Every non-success path first sends
 * a text description to the shared ExceptionHandlerManager. Thrown failures are classified in the
 * decorator, while map does the same job for plain, non-network conversions into Entity.
 */
package data.base.repository

import backend.utils.dto.HttpResponseResult
import backend.utils.exceptions.ErrorResponse
import backend.utils.models.ResponseStatus
import backend.utils.responseCodes.BadRequestsStatus
import backend.utils.responseCodes.ResponseCodes

import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * repository is the label that starts every report and fills the first field of each ErrorResponse
 * built here; it defaults to TAG, so subclasses that pass their own name get reports they can tell
 * apart.
 */
open class BaseRepository(internal val repository: String = TAG, private val errorHandlerManager: ExceptionHandlerManager) {

    /**
     * Handles APIs whose payload sits in an HttpResponseResult envelope: a status in SUCCESS_CODES
     * is not enough on its own, because the envelope's isSuccess flag decides between Success and
     * a ServerException carrying the server's errors.
     */
    suspend fun <K> safeApiSuspendResult(
            call: suspend () -> Response<HttpResponseResult<K>>
    ): ResponseStatus<out K> = tryCatchRequestDecorator {
        val response: Response<HttpResponseResult<K>> = call()
        // The when tests the ranges in order, so a code present in more than one range takes the
        // first matching branch, and a code in none falls to else.
        when (response.code()) {
            in ResponseCodes.SUCCESS_CODES -> {
                // A success status with no body is treated as a malformed reply and becomes
                // BadWorkException rather than Success.
                if (response.body() != null) {
                    if (response.body()!!.isSuccess)
                        ResponseStatus.Success(response.body()!!.data)
                    else {
                        // The report lists the response, the body's data and errors and the
                        // errorBody, and it is sent before the error result is built.
                        this.errorHandlerManager.captureException(
                                "$repository request failure for client api, response : \n" +
                                        "response - $response \n" +
                                        "data - ${response.body()?.data} \n" +
                                        "message - ${response.message()} \n" +
                                        "resData.errors - ${response.body()?.errors} \n" +
                                        "error - ${response.errorBody()}"
                        )
                        // Unlike the other error branches, this one passes the server's own errors
                        // list through with getFromServer = true. Example: a status in
                        // SUCCESS_CODES with a body of isSuccess=false and two errors gives a
                        // ServerException holding those two errors and
                        // IS_SUCCESSFUL_FALSE_EXCEPTION.
                        return@tryCatchRequestDecorator ResponseStatus.Error.ServerException(
                                exceptions = response.body()!!.errors,
                                getFromServer = true,
                                badRequestsStatus = BadRequestsStatus.IS_SUCCESSFUL_FALSE_EXCEPTION
                        )
                    }
                } else {
                    this.errorHandlerManager.captureException(
                            "$repository request failure for client api, response : \n" +
                                    "response - $response \n" +
                                    "data - ${response.body()?.data} \n" +
                                    "message - ${response.message()} \n" +
                                    "responseData is null \n" +
                                    "error - ${response.errorBody()}"
                    )
                    // The error list holds one locally built ErrorResponse, and false marks it as
                    // not taken from the server.
                    ResponseStatus.Error.BadWorkException(listOf(ErrorResponse(repository, "$repository request failure")), false)
                }
            }
            in ResponseCodes.SERVER_ERROR_CODE -> {
                this.errorHandlerManager.captureException(
                        "$repository request failure for client api with SERVER_ERROR_CODE, response : \n" +
                                "response - $response \n" +
                                "data - ${response.body()?.data} \n" +
                                "message - ${response.message()} \n" +
                                "serverResponseCode - ${response.code()} \n" +
                                "error - ${response.errorBody()}"
                )
                // Only the logged text carries body details; the returned error holds a generic
                // message tagged OTHER_EXCEPTION.
                ResponseStatus.Error.ServerException(
                        listOf(ErrorResponse(repository, "$repository request is not succeed")),
                        false,
                        badRequestsStatus = BadRequestsStatus.OTHER_EXCEPTION
                )
            }
            in ResponseCodes.BAD_REQUEST_CODE -> {
                this.errorHandlerManager.captureException(
                        "$repository request failure for client api with BAD_REQUEST_CODE, response : \n" +
                                "response - $response \n" +
                                "data - ${response.body()?.data} \n" +
                                "message - ${response.message()} \n" +
                                "serverResponseCode - ${response.code()} \n" +
                                "error - ${response.errorBody()}"
                )
                // Only an exact 401 maps to AUTH_EXCEPTION. For example, 401 gives AUTH_EXCEPTION
                // and 404 gives OTHER_EXCEPTION, provided both lie in BAD_REQUEST_CODE.
                ResponseStatus.Error.ServerException(
                        listOf(ErrorResponse(repository, "$repository request is not succeed")),
                        false,
                        badRequestsStatus = if (response.code() == 401) {
                            BadRequestsStatus.AUTH_EXCEPTION
                        } else {
                            BadRequestsStatus.OTHER_EXCEPTION
                        })
            }
            else -> {
                this.errorHandlerManager.captureException(
                        "$repository request failure for client api with BadWorkException, \n" +
                                "response - $response \n" +
                                "data - ${response.body()?.data} \n" +
                                "message - ${response.message()} \n" +
                                "serverResponseCode - ${response.code()} \n" +
                                "error - ${response.errorBody()}"
                )
                // Any code outside all three ranges ends up here as BadWorkException with a
                // generic message.
                ResponseStatus.Error.BadWorkException(listOf(ErrorResponse(repository, "$repository request is not succeed")), false)
            }
        }
    }

    /**
     * Handles endpoints whose body is the payload itself, with no envelope, and is reachable only
     * from subclasses. A non-null body in SUCCESS_CODES is returned directly. The error branches
     * mirror safeApiSuspendResult apart from the wording of the logs.
     */
    protected suspend fun <K> safeApiSuspendResultForResponse(
            call: suspend () -> Response<K>
    ): ResponseStatus<out K> = tryCatchRequestDecorator {
        val response: Response<K> = call()
        when (response.code()) {
            in ResponseCodes.SUCCESS_CODES -> {
                if (response.body() == null) {
                    this.errorHandlerManager.captureException(
                            "$repository request failure for payment api with BadWorkException in SUCCESS_CODES, \n" +
                                    "response - $response \n" +
                                    "data - ${response.body()} \n" +
                                    "message - ${response.message()} \n" +
                                    "serverResponseCode - ${response.code()} \n" +
                                    "error - ${response.errorBody()}"
                    )
                    // A null body on success yields BadWorkException with the same fixed message
                    // in both ErrorResponse fields and true as the second argument, whereas every
                    // other error built in this method passes false.
                    ResponseStatus.Error.BadWorkException(listOf(ErrorResponse("Ошибка при обработке запроса", "Ошибка при обработке запроса")), true)
                } else {
                    ResponseStatus.Success(response.body()!!)
                }
            }
            in ResponseCodes.SERVER_ERROR_CODE -> {
                this.errorHandlerManager.captureException(
                        "$repository request failure for payment api with SERVER_ERROR_CODE, \n" +
                                "response - $response \n" +
                                "data - ${response.body()} \n" +
                                "message - ${response.message()} \n" +
                                "serverResponseCode - ${response.code()} \n" +
                                "error - ${response.errorBody()}"
                )
                ResponseStatus.Error.ServerException(
                        listOf(ErrorResponse(repository, "$repository request is not succeed")),
                        false,
                        badRequestsStatus = BadRequestsStatus.OTHER_EXCEPTION
                )
            }
            in ResponseCodes.BAD_REQUEST_CODE -> {
                this.errorHandlerManager.captureException(
                        "$repository request failure for payment api with BAD_REQUEST_CODE, \n" +
                                "response - $response \n" +
                                "data - ${response.body()} \n" +
                                "message - ${response.message()} \n" +
                                "serverResponseCode - ${response.code()} \n" +
                                "error - ${response.errorBody()}"
                )
                ResponseStatus.Error.ServerException(
                        listOf(ErrorResponse(repository, "$repository request is not succeed")),
                        false,
                        badRequestsStatus = if (response.code() == 401) {
                            BadRequestsStatus.AUTH_EXCEPTION
                        } else {
                            BadRequestsStatus.OTHER_EXCEPTION
                        })
            }
            else -> {
                this.errorHandlerManager.captureException(
                        "$repository request failure for payment api with BadWorkException, \n" +
                                "response - $response \n" +
                                "data - ${response.body()} \n" +
                                "message - ${response.message()} \n" +
                                "serverResponseCode - ${response.code()} \n" +
                                "error - ${response.errorBody()}"
                )
                ResponseStatus.Error.BadWorkException(listOf(ErrorResponse(repository, "$repository request is not succeed")), false)
            }
        }
    }

    /**
     * Runs action and converts any thrown Exception into an error ResponseStatus, so both safeApi
     * methods hand callers a result rather than an exception, except for CancellationException and
     * throwables that are not Exceptions.
     */
    private suspend fun <K> tryCatchRequestDecorator(action: suspend () -> ResponseStatus<out K>): ResponseStatus<out K> {
        return try {
            action.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every caught exception is logged through Timber before it is classified, in addition
            // to the report sent to errorHandlerManager.
            Timber.e(e)
            // The four connection-related types all become ConnectionException, and anything else
            // becomes BadWorkException. Each message joins the exception message with the label,
            // for example "timeout in Repository", and reads "null in Repository" when the
            // exception has no message.
            when (e) {
                is UnknownHostException -> {
                    this.errorHandlerManager.captureException("exception with network (UnknownHostException), message -> ${e.message}, cause -> ${e.cause}")
                    ResponseStatus.Error.ConnectionException(listOf(ErrorResponse(repository, "${e.message} in $repository")), false)
                }
                is SocketTimeoutException -> {
                    this.errorHandlerManager.captureException("exception with network (SocketTimeoutException), message -> ${e.message}, cause -> ${e.cause}")
                    ResponseStatus.Error.ConnectionException(listOf(ErrorResponse(repository, "${e.message} in $repository")), false)
                }
                is ConnectException -> {
                    this.errorHandlerManager.captureException("exception with network (ConnectException), message -> ${e.message}, cause -> ${e.cause}")
                    ResponseStatus.Error.ConnectionException(listOf(ErrorResponse(repository, "${e.message} in $repository")), false)
                }
                is HttpException -> {
                    this.errorHandlerManager.captureException("exception with network (HttpException), message -> ${e.message}, cause -> ${e.cause}")
                    ResponseStatus.Error.ConnectionException(listOf(ErrorResponse(repository, "${e.message} in $repository")), false)
                }
                else -> {
                    this.errorHandlerManager.captureException("exception with network, message -> ${e.message} ")
                    ResponseStatus.Error.BadWorkException(listOf(ErrorResponse(repository, "${e.message} in $repository")), false)
                }
            }
        }
    }

    /**
     * Runs a synchronous conversion and wraps its result in Entity.Success. Any Exception it
     * throws is printed, reported without its message, and replaced by
     * Entity.Error.BadWorkException with a fixed message. As a non-suspend function it needs no
     * cancellation rethrow.
     */
    fun <G> map(
            call: () -> G
    ): Entity<G> = try {
        Entity.Success(call.invoke())
    } catch (e: Exception) {
        e.printStackTrace()
        errorHandlerManager.captureException("$repository request is not succeed, can't map information")
        Entity.Error.BadWorkException("Произошла ошибка при обработке данных")
    }

    companion object {
        /**
         * Default value for repository when a subclass passes no label.
         */
        private const val TAG = "Repository"
    }
}
