/*
 * Collects product ids under one named group with a single category.
 */
package domain.basic.models.menu

import domain.basic.models.types.menu.ProductCategory

class ProductGroup(
    val id: String,
    val name: String,
    val category: ProductCategory,
    val productIds: List<String>
)
