/*
 * Copies a product's nutrition values, weight and size between the response, database and domain
 * forms. All four functions move the same six fields by name and change no value. A field added to
 * one form has to be added to every function that produces that form.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.ProductPropertiesResponse

import database.realm.models.menu.ProductPropertiesDb

import domain.basic.models.menu.ProductPropertiesEntity

/**
 * Reads the stored values into the domain model.
 */
fun ProductPropertiesDb.asEntity() = ProductPropertiesEntity(
    fats = fats,
    proteins = proteins,
    carbohydrates = carbohydrates,
    calories = calories,
    weight = weight,
    size = size
)

/**
 * Used when a response goes straight to the domain model without being stored.
 */
fun ProductPropertiesResponse.asEntity() = ProductPropertiesEntity(
    fats = fats,
    proteins = proteins,
    carbohydrates = carbohydrates,
    calories = calories,
    weight = weight,
    size = size
)

/**
 * Stores response values as they are.
 */
fun ProductPropertiesResponse.toDb() = ProductPropertiesDb(
    fats = fats,
    proteins = proteins,
    carbohydrates = carbohydrates,
    calories = calories,
    weight = weight,
    size = size
)

/**
 * Writes domain values back to storage.
 */
fun ProductPropertiesEntity.toDb() = ProductPropertiesDb(
    fats = fats,
    proteins = proteins,
    carbohydrates = carbohydrates,
    calories = calories,
    weight = weight,
    size = size
)
