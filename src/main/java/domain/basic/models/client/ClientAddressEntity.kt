/*
 * Models a client address, formats it for display and offers several levels of equality. equals
 * and listKey cover every field, addressAbsoluteEquals skips id and hasOrdered, and addressEquals
 * compares only streetId, house, apartment, construction and building. hashCode mixes only a
 * subset of the fields that equals compares, so equal addresses still hash alike.
 */
package domain.basic.models.client

data class ClientAddressEntity(
    val id: String,
    val streetId: String,
    val streetName: String,
    val house: String,
    val porch: String,
    val apartment: String,
    val floor: String,
    val intercom: String,
    val construction: String,
    val building: String,
    val description: String,
    val hasOrdered: Boolean,
) {

    val primaryPartDisplayName: String
        get() = "$streetName, д. $house"

    /**
     * Joins only non-blank extras, in a fixed order, so whitespace-only fields are dropped; id,
     * streetName and description never appear here.
     */
    val secondaryPartDisplayName: String
        get() = listOf(
            building.takeIf { it.isNotBlank() }?.let { "кор. $it" },
            construction.takeIf { it.isNotBlank() }?.let { "стр. $it" },
            porch.takeIf { it.isNotBlank() }?.let { "под. $it" },
            floor.takeIf { it.isNotBlank() }?.let { "эт. $it" },
            apartment.takeIf { it.isNotBlank() }?.let { "кв. $it" },
            intercom.takeIf { it.isNotBlank() }?.let { "код дв. $it" }
        ).filterNotNull().joinToString(", ")

    val displayedName: String
        get() {
            // The secondary part is dropped when blank, so street Lenina, house 5, apartment 12
            // gives "Lenina, д. 5, кв. 12" with no trailing comma.
            return listOfNotNull(
                primaryPartDisplayName,
                secondaryPartDisplayName.takeIf { sec -> sec.isNotBlank() }
            ).joinToString(", ")
        }

    override fun equals(other: Any?): Boolean {
        return if (other is ClientAddressEntity) {
            other.id == id &&
                    other.streetId == streetId &&
                    other.streetName == streetName &&
                    other.house == house &&
                    other.porch == porch &&
                    other.apartment == apartment &&
                    other.floor == floor &&
                    other.construction == construction &&
                    other.intercom == intercom &&
                    other.building == building &&
                    other.description == description &&
                    other.hasOrdered == hasOrdered
        } else {
            false
        }
    }

    /**
     * Uses only id, streetId, house, apartment and building; addresses that differ only in other
     * fields share a hash, but equal ones always match.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + streetId.hashCode()
        result = 31 * result + house.hashCode()
        result = 31 * result + apartment.hashCode()
        result = 31 * result + building.hashCode()
        return result
    }

    /**
     * Ignores id, streetName, porch, floor, intercom, description and hasOrdered, so records that
     * share only these five location fields still match.
     */
    fun addressEquals(address: ClientAddressEntity): Boolean =
        address.streetId == streetId &&
                address.house == house &&
                address.apartment == apartment &&
                address.construction == construction &&
                address.building == building

    /**
     * Same checks as equals except id and hasOrdered.
     */
    fun addressAbsoluteEquals(address: ClientAddressEntity): Boolean {
        return (address.streetId == streetId &&
                address.streetName == streetName &&
                address.house == house &&
                address.porch == porch &&
                address.apartment == apartment &&
                address.floor == floor &&
                address.construction == construction &&
                address.intercom == intercom &&
                address.building == building &&
                address.description == description)
    }

    /**
     * Unlike hashCode, mixes every field including hasOrdered, so an edit to any field usually
     * yields a new key, though distinct addresses can still collide.
     */
    fun listKey(): Int {
        var result = id.hashCode()
        result = 31 * result + streetId.hashCode()
        result = 31 * result + streetName.hashCode()
        result = 31 * result + house.hashCode()
        result = 31 * result + porch.hashCode()
        result = 31 * result + apartment.hashCode()
        result = 31 * result + floor.hashCode()
        result = 31 * result + intercom.hashCode()
        result = 31 * result + construction.hashCode()
        result = 31 * result + building.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + hasOrdered.hashCode()
        return result
    }

    companion object {
        /**
         * Every string is empty and hasOrdered is false, so streetIsSelected reports false for
         * this value.
         */
        fun empty(): ClientAddressEntity {
            return ClientAddressEntity("", "", "", "", "", "", "", "", "", "", "", false)
        }
    }
}
