/*
 * Immutable street record that also builds a combined locality-and-street name.
 */
package domain.basic.models.localities

data class StreetEntity(
    val id: String,
    val name: String,
    val localityName: String,
) {
    /**
     * Built once at construction; being in the body, equals, hashCode, toString and copy ignore
     * it; localityName "North", name "Main" gives "North, Main".
     */
    val fullName = "$localityName, $name"
}
