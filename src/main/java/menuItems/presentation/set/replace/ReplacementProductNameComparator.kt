/*
 * Orders replacement-product view models alphabetically by their name field.
 */
package menuItems.presentation.set.replace

import domain.basic.models.combo.ComboReplacementProductViewModel
import kotlin.comparisons.compareValues

class ReplacementProductNameComparator: Comparator<ComboReplacementProductViewModel> {


    override fun compare(o1: ComboReplacementProductViewModel, o2: ComboReplacementProductViewModel): Int {
        // compareValues places a null name before any non-null one.
        return compareValues(o1.name, o2.name)
    }
}
