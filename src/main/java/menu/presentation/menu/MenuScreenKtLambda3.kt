/*
 * Captures a channel, two view models, value and event callbacks and two integer flags, and
 * exposes them as a function of a composer and an integer. Each call hands every captured value,
 * followed by the composer and integer, to menuScreenLambda3. The argument order must match that
 * function's parameters, since neighbouring parameters often share a type and a swap would still
 * compile.
 */
package menu.presentation.menu

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import domain.basic.models.immutableObjects.ImmutableChannel
import menu.sharedFiles.BottomNavigationMenuViewModel

class MenuScreenKtLambda3(
    val channel: ImmutableChannel,
    val onValue1: (Offset?) -> Unit,
    val onValue2: (Boolean?) -> Unit,
    val onValue3: (Float?) -> Unit,
    val viewModel: MenuViewModel,
    val bottomNavigationViewModel: BottomNavigationMenuViewModel,
    val onEvent1: Function0<Unit>,
    val onEvent2: Function0<Unit>,
    val onEvent3: Function0<Unit>,
    val onEvent4: Function0<Unit>,
    val onValue4: (Offset?) -> Unit,
    val onEvent5: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        menuScreenLambda3(
            channel,
            onValue1,
            onValue2,
            onValue3,
            viewModel,
            bottomNavigationViewModel,
            onEvent1,
            onEvent2,
            onEvent3,
            onEvent4,
            onValue4,
            onEvent5,
            changed,
            changed1,
            p1,
            p2
        )
    }
}
