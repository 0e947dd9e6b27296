/*
 * Turns backend product filters into stored filter records, and copies records to and from the
 * domain model. The order of a list from the server decides both the default and the current
 * position. The domain mappers copy every field unchanged, so a user's reordering and checked
 * state survive the trip through storage.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.filters.response.ProductFilterResponse

import database.realm.models.filters.ProductFilterDb

import domain.basic.models.filters.ProductFilterEntity

/**
 * Sorts by name first, then uses each filter's index as its position. For example, filters "Spicy"
 * and "Fish" become Fish at 0 and Spicy at 1, whatever order the server sent.
 */
fun List<ProductFilterResponse>.toDb() = this
    .sortedBy { it.name }
    .mapIndexed { index, filter -> filter.asEntity(index) }

/**
 * A new filter starts unchecked, with its current position equal to its default position. colorHex
 * is stored as color.
 */
fun ProductFilterResponse.asEntity(index: Int) = ProductFilterDb(
    id = id,
    name = name,
    defaultPosition = index,
    currentPosition = index,
    color = colorHex,
    isChecked = false
)

/**
 * A field-for-field copy, so the position and checked state come back exactly as stored.
 */
fun ProductFilterDb.asEntity() = ProductFilterEntity(
    id = id,
    name = name,
    defaultPosition = defaultPosition,
    currentPosition = currentPosition,
    color = color,
    isChecked = isChecked
)

fun ProductFilterEntity.toDb() = ProductFilterDb(
    id = id,
    name = name,
    defaultPosition = defaultPosition,
    currentPosition = currentPosition,
    color = color,
    isChecked = isChecked
)
