/*
 * Line and fill colours plus three-level nested numeric geometry for one sector polygon.
 */
package backend.lanritec.dto.delivery.response

import com.google.gson.annotations.SerializedName

class SectorPolygonResponse(
    @SerializedName("lineColor") val lineColor: String,
    @SerializedName("fillColor") val fillColor: String,
    @SerializedName("geometry") val geometry: List<List<DoubleArray>>
)
