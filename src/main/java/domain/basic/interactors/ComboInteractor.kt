/*
 * Declares storage of combo replacements: update, list and remove them by combo item, plus a
 * suspending call that sets them from cart replacement items.
 */
package domain.basic.interactors

import domain.basic.models.cart.CartComboReplacementItemEntity
import domain.basic.models.combo.ComboReplacementEntity

interface ComboInteractor {
    fun updateReplacement(replacement: ComboReplacementEntity)
    fun getReplacements(): List<ComboReplacementEntity>
    fun removeAllReplacements()
    fun removeReplacement(comboItemId: String)

    suspend fun setReplacements(cartReplacements: List<CartComboReplacementItemEntity>)
}
