/*
 * Gives a lazy grid span function that makes an item fill the whole row by taking the scope's
 * maxLineSpan as its width.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private val ReplacementItemFullLineSpan: (LazyGridItemSpanScope) -> GridItemSpan = { scope ->
    GridItemSpan(scope.maxLineSpan)
}
