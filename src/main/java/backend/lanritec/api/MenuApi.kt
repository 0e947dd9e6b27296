/*
 * Retrofit declarations for catalogue content: the menu is fetched by numeric type and locality,
 * and stories by locality alone.
 */
package backend.lanritec.api

import backend.lanritec.dto.menu.response.MenuResponse
import backend.lanritec.dto.stories.response.StoriesResponse
import backend.utils.dto.HttpResponseResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface MenuApi {

    /**
     * Both values are filled into the path rather than the query, and the template ends with a
     * slash.
     */
    @GET("/api/v7/menu/{menuType}/{localityId}/")
    suspend fun getMenu(
        @Path("menuType") menuType: Int,
        @Path("localityId") localityId: String,
    ): Response<HttpResponseResult<MenuResponse>>

    /**
     * This path has no leading slash, so it resolves relative to the base URL.
     */
    @GET("api/v2/promotion/stories/{localityId}")
    suspend fun getStories(
        @Path("localityId") localityId: String,
    ): Response<HttpResponseResult<StoriesResponse>>

}
