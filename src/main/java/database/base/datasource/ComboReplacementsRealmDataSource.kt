/*
 * Declares read, full-replace, single-removal and clear operations over stored combo replacement
 * records.
 */
package database.base.datasource

import database.models.combo.ComboReplacementDb

interface ComboReplacementsRealmDataSource {
    fun getReplacements(): List<ComboReplacementDb>
    fun setReplacements(replacements: List<ComboReplacementDb>)
    fun removeReplacement(whatComboItemId: String)
    fun removeAll()
}
