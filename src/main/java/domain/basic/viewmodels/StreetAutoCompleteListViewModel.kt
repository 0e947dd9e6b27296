/*
 * Holds one street suggestion, pairing its id with its name.
 */
package domain.basic.viewmodels

class StreetAutoCompleteListViewModel(
    val streetId: String,
    val name: String
)
