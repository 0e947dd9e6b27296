/*
 * Maps a list index to the content type computed for the address pair at that index.
 */
package selectAddress.presentation

import domain.basic.models.client.ClientAddressEntity

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Pair<ClientAddressEntity, String>>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
