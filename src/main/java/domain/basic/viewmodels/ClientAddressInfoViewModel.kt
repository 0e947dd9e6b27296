/*
 * Holds the fields of a client address; only id, streetId, streetName and description can be
 * reassigned after construction.
 */
package domain.basic.viewmodels

class ClientAddressInfoViewModel(
    var id: String?,
    var streetId: String?,
    var streetName: String,
    val house: String,
    val porch: String,
    val apartment: String,
    val floor: String,
    val intercom: String,
    val construction: String,
    val building: String,
    var description: String = ""
) {

    /**
     * Both ids are null and every text field is empty.
     */
    constructor() : this(null, null,"", "",
        "", "", "", "", "", "")
    /**
     * Sets only the street and house; id is null.
     */
    constructor(streetId: String?, streetName: String, house: String) : this(null, streetId,
        streetName, house,"", "", "",
        "", "", "")

}
