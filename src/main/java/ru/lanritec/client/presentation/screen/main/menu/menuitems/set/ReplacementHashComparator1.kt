package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import domain.basic.models.combo.ComboReplacementEntity

/**
 * Сравнивает [ComboReplacementEntity] по [ComboReplacementEntity.hashCode].
 */
fun ReplacementHashComparator() = Comparator<ComboReplacementEntity> { o1, o2 ->
    compareValues(o1.hashCode(), o2.hashCode())
}
