/*
 * Maps a list index to the key computed for the address pair at that index.
 */
package selectAddress.presentation

import domain.basic.models.client.ClientAddressEntity

private class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Pair<ClientAddressEntity, String>>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
