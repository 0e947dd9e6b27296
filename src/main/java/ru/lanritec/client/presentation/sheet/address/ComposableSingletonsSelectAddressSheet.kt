package ru.lanritec.client.presentation.sheet.address

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Общие [Composable]-лямбды для элементов списков выбора адреса
 */
internal object ComposableSingletonsSelectAddressSheetKt {
    /**
     * Отступ высотой 64dp в списке
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(64.dp)) }

    /**
     * Отступ высотой 64dp в списке
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(64.dp)) }
}
