/*
 * Models a result as either Success carrying data or one of three Error kinds, each carrying a
 * list of ErrorResponse and a getFromServer flag. Both hierarchies are sealed, so when-expressions
 * over them are exhaustive. map transforms only Success data; each error variant rebuilds itself
 * under the new type parameter with its fields unchanged and never calls the mapper.
 */
package backend.utils.models

import backend.utils.exceptions.ErrorResponse
import backend.utils.responseCodes.BadRequestsStatus

sealed class ResponseStatus <T> {

    abstract fun<K> map(mapper:(T)->K):ResponseStatus<K>

    data class Success<T>(
        val data: T
    ):ResponseStatus<T>(){
        override fun <K> map(mapper: (T) -> K): ResponseStatus<K> {
            return Success<K>(mapper(data))
        }
    }

    /**
     * Each subclass overrides these open vals in its own constructor, so the data-class equals,
     * hashCode and copy include them; the same values are also passed up to this constructor.
     */
    sealed class Error<T>(
        open val  exceptions: List<ErrorResponse>,
        open val getFromServer:Boolean,
    ):ResponseStatus<T>(){

        data class BadWorkException<T>(
            override val exceptions: List<ErrorResponse>,
            override val getFromServer: Boolean
        ):Error<T>(exceptions,getFromServer){
            override fun <K> map(mapper: (T) -> K): ResponseStatus<K> {
                return BadWorkException<K>(exceptions, getFromServer)
            }

        }

        data class ConnectionException<T>(
            override val exceptions: List<ErrorResponse>,
            override val getFromServer: Boolean
        ):Error<T>(exceptions,getFromServer){
            override fun <K> map(mapper: (T) -> K): ResponseStatus<K> {
                return ConnectionException<K>(exceptions, getFromServer)
            }

        }

        /**
         * Only this variant adds a third field, badRequestsStatus, which its map carries into the
         * new instance.
         */
        data class ServerException<T>(
            override val exceptions: List<ErrorResponse>,
            override val getFromServer: Boolean,
            val badRequestsStatus: BadRequestsStatus
        ): Error<T>(exceptions,getFromServer){
            override fun <K> map(mapper: (T) -> K): ResponseStatus<K> {
                return ServerException<K>(exceptions, getFromServer, badRequestsStatus)
            }

        }
    }
}
