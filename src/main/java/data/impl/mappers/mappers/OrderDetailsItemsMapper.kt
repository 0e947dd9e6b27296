/*
 * Converts product categories between the backend response type, the domain type and the database
 * type. Each function is a `when` that pairs constants of the same name, one to one. None has an
 * else branch, so a constant added to a source type stops compilation here until a branch is
 * added. The two toDb functions must agree, so that a category saved from a response and one saved
 * from the domain model end up as the same database constant.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.shared.response.ProductCategoryResponse

import database.realm.models.dbmodels.ProductCategoryDb

import domain.basic.models.types.menu.ProductCategory

/**
 * Used by OrderDetailsItemResponse.asEntity to fill the item's productCategory. Every response
 * constant maps to the domain constant of the same name.
 */
fun ProductCategoryResponse.asEntity() = when (this) {
    ProductCategoryResponse.Rolls -> ProductCategory.Rolls
    ProductCategoryResponse.Sushi -> ProductCategory.Sushi
    ProductCategoryResponse.Salads -> ProductCategory.Salads
    ProductCategoryResponse.Desserts -> ProductCategory.Desserts
    ProductCategoryResponse.Drinks -> ProductCategory.Drinks
    ProductCategoryResponse.Goods -> ProductCategory.Goods
    ProductCategoryResponse.Combo -> ProductCategory.Combo
    ProductCategoryResponse.Garnishes -> ProductCategory.Garnishes
    ProductCategoryResponse.Sashimi -> ProductCategory.Sashimi
    ProductCategoryResponse.Woks -> ProductCategory.Woks

}

/**
 * Gives the same target as ProductCategory.toDb below for each name, so either path stores one
 * database value.
 */
fun ProductCategoryResponse.toDb() = when (this) {
    ProductCategoryResponse.Rolls -> ProductCategoryDb.Rolls
    ProductCategoryResponse.Sushi -> ProductCategoryDb.Sushi
    ProductCategoryResponse.Salads -> ProductCategoryDb.Salads
    ProductCategoryResponse.Desserts -> ProductCategoryDb.Desserts
    ProductCategoryResponse.Drinks -> ProductCategoryDb.Drinks
    ProductCategoryResponse.Goods -> ProductCategoryDb.Goods
    ProductCategoryResponse.Combo -> ProductCategoryDb.Combo
    ProductCategoryResponse.Garnishes -> ProductCategoryDb.Garnishes
    ProductCategoryResponse.Sashimi -> ProductCategoryDb.Sashimi
    ProductCategoryResponse.Woks -> ProductCategoryDb.Woks
}


/**
 * The domain-side twin of ProductCategoryResponse.toDb. When a category is added, update all three
 * functions together.
 */
fun ProductCategory.toDb() = when (this) {
    ProductCategory.Rolls -> ProductCategoryDb.Rolls
    ProductCategory.Sushi -> ProductCategoryDb.Sushi
    ProductCategory.Salads -> ProductCategoryDb.Salads
    ProductCategory.Desserts -> ProductCategoryDb.Desserts
    ProductCategory.Drinks -> ProductCategoryDb.Drinks
    ProductCategory.Goods -> ProductCategoryDb.Goods
    ProductCategory.Combo -> ProductCategoryDb.Combo
    ProductCategory.Garnishes -> ProductCategoryDb.Garnishes
    ProductCategory.Sashimi -> ProductCategoryDb.Sashimi
    ProductCategory.Woks -> ProductCategoryDb.Woks
}
