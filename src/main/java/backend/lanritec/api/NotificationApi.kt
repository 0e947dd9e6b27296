/*
 * One Retrofit call that sends the device's Android push token, wrapped in a DTO, to the client
 * device endpoint.
 */
package backend.lanritec.api

import backend.lanritec.dto.client.request.AndroidPushTokenWrapperDto
import backend.utils.dto.HttpResponseResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {

    /**
     * The wrapped payload is Unit, so the caller learns only whether the update succeeded.
     */
    @POST("api/v3/clients/changeclientdeviceid")
    suspend fun updatePushToken(@Body androidPushTokenWrapperDto: AndroidPushTokenWrapperDto):
            Response<HttpResponseResult<Unit>>
}
