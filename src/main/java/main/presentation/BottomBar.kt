/*
 * Draws the main screen's bottom navigation bar with four tabs: Menu, Profile, Contacts and Cart.
 * LanritecBottomBarController builds each tab through BottomBarItem and marks a tab selected when
 * it equals currentChildScreen. Every tab reports a click by passing its MainScreens route to
 * navigateOnBottomSheetDestination. The bar holds no state of its own: the caller owns the current
 * screen and the cart count, and must recompose with new values for the selection or the badge to
 * change.
 */
package main.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.lanritec.features.main.presentation.R

/**
 * Fixed height applied to the BottomNavigation container regardless of its content.
 */
private val bottomNavigationHeight = 64.dp

@Composable
fun LanritecBottomBarController(
    modifier: Modifier = Modifier,
    navigateOnBottomSheetDestination: (String) -> Unit,
    currentChildScreen: MainScreens,
    cartItemsCounter: Int = 0
) {
    // The background comes from MaterialTheme colors, so it changes with the active theme.
    BottomNavigation(
        modifier = modifier
            .height(bottomNavigationHeight),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 6.dp
    ) {
        // Each call passes this RowScope so the item is laid out as a child of the navigation row.
        BottomBarItem(
            this, MainScreens.Menu,
            textRes = R.string.bottom_bar_menu,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_menu_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_menu_unselected),
            onNavigate = navigateOnBottomSheetDestination,
            isSelected = currentChildScreen == MainScreens.Menu
        )
        BottomBarItem(
            this, MainScreens.Profile,
            textRes = R.string.bottom_bar_profile,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_profile_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_profile_unselected),
            onNavigate = navigateOnBottomSheetDestination,
            isSelected = currentChildScreen == MainScreens.Profile
        )
        BottomBarItem(
            this,
            MainScreens.Contacts,
            textRes = R.string.main_bottom_bar_contacts,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_contacts_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_contacts_unselected),
            onNavigate = navigateOnBottomSheetDestination,
            isSelected = currentChildScreen == MainScreens.Contacts
        )
        // Only the Cart tab gets a badge; cartItemsCounter defaults to 0.
        BottomBarItem(
            this,
            MainScreens.Cart,
            textRes = R.string.bottom_bar_cart,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_cart_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_cart_unselected),
            onNavigate = navigateOnBottomSheetDestination,
            isSelected = currentChildScreen == MainScreens.Cart,
            badgeCount = cartItemsCounter
        )
    }
}


/**
 * Renders one tab: the selected flag picks between the two icons and makes the label black when
 * selected or gray otherwise.
 */
@Composable
private fun BottomBarItem(
    scope: RowScope,
    screens: MainScreens,
    badgeCount: Int = 0,
    @StringRes textRes: Int,
    selectedIcon: ImageVector,
    unSelectedIcon: ImageVector,
    onNavigate: (String) -> Unit,
    isSelected: Boolean
) {
    // Zero padding on every side is the modifier given to each item, while the icon itself gets 8
    // dp of padding.
    val modifier: Modifier = Modifier.padding(all = 0.dp)
    // A click sends screens.route, not the enum, to onNavigate; for example, tapping Cart passes
    // MainScreens.Cart.route.
    scope.BuzzBottomNavigationItem(
        modifier = modifier,
        counter = badgeCount,
        selected = isSelected,
        onClick = { onNavigate(screens.route) },
        icon = {
            Image(
                imageVector = if (isSelected) selectedIcon else unSelectedIcon,
                contentDescription = null,
                modifier = Modifier.padding(8.dp)
            )
        },
        label = {
            Text(
                text = stringResource(id = textRes),
                color = if (isSelected) Color.Black else Color.Gray
            )
        },
    )
}
