/*
 * Acts as a reflective mutable property reference to the productFilters list of a FiltersDb,
 * casting the untyped receiver on each access.
 */
package database.realm.models.filters

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FiltersDbProductFiltersRef : MutablePropertyReference1Impl(FiltersDb::class.java, "productFilters", "getProductFilters()Lio/realm/kotlin/types/RealmList;", 0) {
  public override fun `get`(receiver: Any?): Any? {
    return (receiver as FiltersDb).productFilters
  }

  /**
   * The cast to RealmList<ProductFilterDb> checks only the list type, since generics are erased,
   * so wrong element types pass here unnoticed.
   */
  public override fun `set`(receiver: Any?, `value`: Any?): Unit {
    (receiver as FiltersDb).productFilters = value as RealmList<ProductFilterDb>
  }
}
