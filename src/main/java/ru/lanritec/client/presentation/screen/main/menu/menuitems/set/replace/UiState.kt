/*
 * Immutable screen state holding the replacement lists and the optional previewed item, updated
 * only through copy.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import domain.basic.models.menu.MenuItemEntity
import domain.basic.viewmodels.ComboReplacementsListViewModel

data class UiState(val items : List<ComboReplacementsListViewModel> = emptyList(),
                   val selected : MenuItemEntity? = null)
