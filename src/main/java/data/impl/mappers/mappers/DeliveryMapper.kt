package data.impl.mappers.mappers

import backend.lanritec.dto.delivery.response.SectorPolygonResponse

import com.google.gson.reflect.TypeToken

import data.impl.managers.GsonManager

import database.realm.models.delivery.PointJson
import database.realm.models.delivery.SectorPolygonDb

import domain.basic.models.delivery.Point
import domain.basic.models.delivery.Polygon
import domain.basic.models.delivery.SectorPolygon

import io.realm.kotlin.ext.realmListOf

import java.lang.reflect.Type

import utils.colors.rgba

object DeliveryMapper {
    /**
     * Gson needs this generic type to rebuild List<PointJson> elements from JSON.
     */
    private var arrayPointsType: Type = object : TypeToken<List<PointJson>>() {}.type

    /**
     * Each coordinate array is read as x at index 0 and y at index 1, and any further values are
     * ignored. An array with fewer than two elements throws.
     */
    fun getPoints(polygon: List<DoubleArray>): List<PointJson> {
        val list = mutableListOf<PointJson>()
        polygon.forEach {
            list.add(
                PointJson(
                    x = it[0],
                    y = it[1]
                )
            )
        }
        return list
    }

    fun toDb(polygon: SectorPolygonResponse): SectorPolygonDb {
        val innerPolygons = realmListOf<String>()
        // With an empty geometry the outer ring stays an empty string.
        var outerPolygon = ""
        // the first ring is the outer border, the rest are holes
        for (i in 0 until polygon.geometry.size) {
            val item = GsonManager.getInstance().toJson(getPoints(polygon.geometry[i]))
            if(i == 0) outerPolygon = item
            else innerPolygons.add(item)
        }
        // "rgba(255,0,0,0.5)" gives red 255, green 0, blue 0 and alpha 0.5. Fewer than four parts,
        // or parts that do not parse as numbers, throw.
        val fillRgba = polygon.fillColor.substringAfter("rgba(").substringBefore(")").split(",")
        val fillColor = rgba(
            red = fillRgba[0].toInt(),
            green = fillRgba[1].toInt(),
            blue = fillRgba[2].toInt(),
            alpha = fillRgba[3].toFloat()
        )
        val lineRgba = polygon.lineColor.substringAfter("rgba(").substringBefore(")").split(",")
        val lineColor = rgba(
            red = lineRgba[0].toInt(),
            green = lineRgba[1].toInt(),
            blue = lineRgba[2].toInt(),
            alpha = lineRgba[3].toFloat()
        )
        return SectorPolygonDb(lineColor, fillColor, outerPolygon, innerPolygons)
    }

    fun toDomain(polygonDb: SectorPolygonDb): SectorPolygon {
        val closed = GsonManager.getInstance().fromJson<List<PointJson>>(
            polygonDb.outerPolygon,
            arrayPointsType
        ).map { Point(x = it.x, y = it.y) }
        val array = arrayListOf<Polygon>()
        polygonDb.innerPolygons.forEach { string ->
            val list = GsonManager.getInstance().fromJson<List<PointJson>>(
                string,
                arrayPointsType
            ).map { Point(x = it.x, y = it.y) }
            array.add(Polygon(list))
        }
        return SectorPolygon(
            lineColor = polygonDb.lineColor,
            fillColor = polygonDb.fillColor,
            outer = Polygon(closed),
            inners = array
        )
    }
}
