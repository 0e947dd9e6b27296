/*
 * Holds one filter option; isChecked can be changed in place.
 */
package domain.basic.viewmodels

class FilterItemViewModel(
    val id: String,
    val name: String,
    var isChecked: Boolean
)
