/*
 * One filter's changed state; isChecked can change, while id and position stay fixed.
 */
package domain.basic.models.filters

class AlteredProductFilter(val id: String, val selectedPosition: Int, var isChecked: Boolean)
