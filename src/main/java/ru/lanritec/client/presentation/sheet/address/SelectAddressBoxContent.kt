/*
 * Box-scoped composable that shows the add-address button, which triggers the view model's
 * add-delivery navigation.
 */
package ru.lanritec.client.presentation.sheet.address

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import customComponents.buttons.AddAddressButton

class SelectAddressBoxContent(
    private val viewModel: SelectAddressViewModel,
) : @Composable BoxScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: BoxScope,
    ) = with(scope) {

        AddAddressButton(
            remember(viewModel) { viewModel::navigateAddDelivery },
        )
    }
}
