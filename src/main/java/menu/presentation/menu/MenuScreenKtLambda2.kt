/*
 * Bundles five no-argument callbacks and one destination handler into a single function of a menu
 * navigation destination. Each call passes all six callbacks, then the received destination, to
 * menuScreenLambda2 in declared order.
 */
package menu.presentation.menu

import menu.presentation.menu.navDestinations.MenuNavDestinations

class MenuScreenKtLambda2(
    val onAction0: () -> Unit,
    val onAction1: () -> Unit,
    val onAction2: () -> Unit,
    val onAction3: () -> Unit,
    val onAction4: () -> Unit,
    val onAction5: (MenuNavDestinations) -> Unit,
) : Function1<MenuNavDestinations, Unit> {
    override fun invoke(p1: MenuNavDestinations) {
        menuScreenLambda2(
            onAction0,
            onAction1,
            onAction2,
            onAction3,
            onAction4,
            onAction5,
            p1
        )
    }
}
