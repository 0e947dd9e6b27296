package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Заголовок/разделитель занимает всю строку сетки, а не одну ячейку из трёх. */
internal val FullLineSpan: (LazyGridItemSpanScope) -> (GridItemSpan) =
    { scope -> GridItemSpan(scope.maxLineSpan) }
